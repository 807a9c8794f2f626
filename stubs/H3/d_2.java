// Stand-in for the minified kotlin.jvm.internal.ClassBasedDeclarationContainer (H3.d_2): a() is getJClass().
package H3;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;

public interface d_2 extends ClassBasedDeclarationContainer {
    Class<?> a();

    @Override
    default Class<?> getJClass() {
        return a();
    }
}
