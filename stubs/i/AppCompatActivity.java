// Stand-in for androidx.appcompat.app.AppCompatActivity (i.AppCompatActivity): same real class as i.g, kept as its subclass.
package i;

public abstract class AppCompatActivity extends g {
}
