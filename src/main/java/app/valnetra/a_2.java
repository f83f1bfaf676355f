package app.valnetra;

public class a_2 {
    /**
     * Created once at class load; ValneTra passes a to the loaded implementation.
     */
    public static final d_2 a = new d_2();
    public static final b_2 b = new b_2();
}
