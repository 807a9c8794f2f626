// Stand-in for the minified Hilt DefaultViewModelFactories.ActivityEntryPoint (j3.a_2): a marker (the real one's
// InternalFactoryFactory cannot be built outside Hilt); the activities look their component up by it.
package j3;

public interface a_2 {
}
