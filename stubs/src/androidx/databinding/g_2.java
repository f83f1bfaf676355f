package androidx.databinding;

/**
 * Stands in for the minified data binding runtime helper that the binding classes read as g_2.a:
 * it holds the app's merged mapper, so reading it loads the binding library's mappers first.
 */
public final class g_2 {
  public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

  private g_2() {}
}
