package unnamed;

/**
 * Stand-in for the ad service's ad request. It carries nothing; {@code new aog.a().a()} builds one.
 */
public final class aog {

    /** Builder of the request. */
    public static final class a {
        public aog a() {
            return new aog();
        }
    }
}
