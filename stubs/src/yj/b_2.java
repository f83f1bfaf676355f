package yj;

/** Stand-in for a minified RxJava name: the Consumer role (one value in, nothing out). */
public interface b_2<T> {
    void accept(T t) throws Exception;
}
