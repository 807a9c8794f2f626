// Stand-in for the minified E2.F_2: the second, member-less interface of the merged insets-listener class.
package E2;

public interface F_2 {
}
