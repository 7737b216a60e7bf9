/*
 * Wraps a StringBuilder seeded with the start string; append adds each part in call order with no
 * separator, and toString returns the joined text.
 */
package e;

/** Joins the parts of a URL. */
public class UrlBuilder {

    private final StringBuilder url;

    private UrlBuilder(String start) {
        url = new StringBuilder(start);
    }

    public static UrlBuilder of(String start) {
        return new UrlBuilder(start);
    }

    public UrlBuilder append(String part) {
        url.append(part);
        return this;
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
