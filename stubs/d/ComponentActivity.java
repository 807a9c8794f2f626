// Stand-in for the minified androidx.activity.ComponentActivity (d.ComponentActivity): same real class as d.m_2, kept as its subclass so both names stand in the one activity chain.
package d;

public abstract class ComponentActivity extends m_2 {
}
