/*
 * b casts the inherited f_2 to ReaderViewModel and calls the no-argument method that kind picks.
 * openSettings is the default branch, so 7, 8 and any kind other than 5, 6 or 9 open settings.
 */
package app.reader2;

import app.reader.ReaderViewModel;

/**
 * The screens' no-argument function references to the view model: kind 5 closeSettings, 6
 * continueReading, 7 and 8 openSettings, 9 retryAssist.
 */
public final class ScreenAction extends P1.h_2 implements O1.a_2 {
    public final int kind;

    public ScreenAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // As in PageAction, flags are forwarded ahead of owner and receiver.
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        ReaderViewModel viewModel = (ReaderViewModel) f_2;
        switch (kind) {
            case 5:
                viewModel.closeSettings();
                break;
            case 6:
                viewModel.continueReading();
                break;
            case 9:
                viewModel.retryAssist();
                break;
            default:
                viewModel.openSettings();
                break;
        }
        return B1.n_2.a;
    }
}
