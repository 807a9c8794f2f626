// Stand-in for the minified Hilt GeneratedComponent marker (m3.a_2): extends the real dagger.hilt.internal.GeneratedComponent.
package m3;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
