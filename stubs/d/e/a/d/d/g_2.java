// Camera stand-in (no device here): holds the capture callback.
package d.e.a.d.d;

public class g_2 {

    public interface a {
        void a(d.e.a.d.b.a result);
    }
}
