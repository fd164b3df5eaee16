/*
 * Stand-in under a shrunk name for two things: the open-document contract (kind 20), which hands on
 * to AndroidX's real OpenDocument, and i, the real ViewModelProvider for an owner.
 */
package D0;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

public final class h_2 extends ActivityResultContract<String[], Uri> {
    public final int kind;
    private final ActivityResultContracts.OpenDocument openDocument = new ActivityResultContracts.OpenDocument();

    public h_2(int kind, boolean unused) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, String[] mimeTypes) {
        return openDocument.createIntent(context, mimeTypes);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return openDocument.parseResult(resultCode, intent);
    }

    /**
     * The factory argument is ignored here: the owner's default factory is used, or
     * NewInstanceFactory when it has none, whereas ViewModelProvider uses the factory it is given.
     */
    public static androidx.lifecycle.S_2 i(androidx.lifecycle.T_2 owner, Object factory, int defaults) {
        ViewModelProvider.Factory real = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : new ViewModelProvider.NewInstanceFactory();
        return new androidx.lifecycle.S_2(owner.getViewModelStore(), real, m1.a_2.b);
    }
}
