/*
 * Stand-in for Kotlin's SuspendLambda, under its shrunk name: m binds a copy to a completion,
 * o runs the body, and resuming runs the body and hands its result to the completion.
 */
package H1;

public abstract class i_2 implements F1.c_2 {
    public final int arity;
    public final F1.c_2 completion;

    public i_2(int arity, F1.c_2 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract F1.c_2 m(F1.c_2 completion, Object value);

    public abstract Object o(Object result);

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return completion != null ? completion.getContext() : kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        // Unlike Kotlin, the completion receives even the suspended marker, and a thrown exception
        // escapes.
        Object value = o(result);
        if (completion != null) {
            completion.resumeWith(value);
        }
    }
}
