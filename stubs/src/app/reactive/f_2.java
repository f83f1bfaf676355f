// Stand-in for a minified RxJava name: the one-answer source every Retrofit service method returns (the Single
// role), built on the tree's app.reactive.Observable; callers chain Observable's subscribeOn, observeOn and
// subscribe.
package app.reactive;

public abstract class f_2<T> extends Observable<T> {
}
