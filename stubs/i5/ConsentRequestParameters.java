// Stand-in for the consent SDK's request parameters; the app sets none.
package i5;

public final class ConsentRequestParameters {

    public ConsentRequestParameters(Builder builder) {
    }

    public static final class Builder {
    }
}
