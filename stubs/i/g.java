// Stand-in for the minified androidx.appcompat.app.AppCompatActivity (i.g): part of the activity chain (d.m_2 holds the minified members).
package i;

public abstract class g extends d0.B_2 {
}
