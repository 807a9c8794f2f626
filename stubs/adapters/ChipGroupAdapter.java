// Stand-in for CheckableGroup's internal checked listener (adapters.ChipGroupAdapter): group is the CheckableGroup it reports to.
package adapters;

public abstract class ChipGroupAdapter implements chips.CheckedStateListener {
    /** the CheckableGroup */
    public final Object group;

    protected ChipGroupAdapter(Object group) {
        this.group = group;
    }
}
