// Stand-in for the minified javax.inject.Provider (n3.b_2): extends the real interface (get()).
package n3;

public interface b_2 extends javax.inject.Provider<Object> {
}
