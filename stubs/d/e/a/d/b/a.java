// Camera stand-in (no device here): the result of a capture, the path of the saved picture.
package d.e.a.d.b;

public class a {
    private final String path;

    public a(String path) {
        this.path = path;
    }

    public String a() {
        return path;
    }
}
