// Stand-in for Play Core's Task: a(listener) = addOnCompleteListener, b(executor, listener) =
// addOnSuccessListener, c() = getResult, d() = isSuccessful.
package n8;

import java.util.concurrent.Executor;

public abstract class e_2<ResultT> {
    public abstract e_2<ResultT> a(OnCompleteListener<ResultT> listener);

    public abstract e_2<ResultT> b(Executor executor, OnSuccessListener<? super ResultT> listener);

    public abstract ResultT c();

    public abstract boolean d();

    public interface OnCompleteListener<ResultT> {
        void onComplete(e_2<ResultT> task);
    }

    public interface OnSuccessListener<ResultT> {
        void onSuccess(ResultT result);
    }
}
