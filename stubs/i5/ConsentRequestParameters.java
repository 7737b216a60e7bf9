// Stand-in for the consent SDK's request parameters; the app sets none.
package i5;

public final class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    /**
     * No setters here, unlike the real builder.
     */
    public static final class Builder {

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
