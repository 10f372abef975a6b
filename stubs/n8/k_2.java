// Stand-in for Play Core's TaskCompletionSource: a = the task it completes.
package n8;

public class k_2<ResultT> {
    public final o_2<ResultT> a = new o_2<>();
}
