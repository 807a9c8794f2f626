// Stand-in for Material's internal CheckableGroup (R8 put it at gms.internal.ads.vt; Chip internals inlined in CheckedChangeDispatcher): the checked chips of one group.
package com.google.android.gms.internal.ads;

import com.google.android.material.chip.Chip;
import java.util.LinkedHashSet;
import java.util.Set;

public class vt {
    public final Set<Integer> checkedIds = new LinkedHashSet<>();
    /** selectionRequired */
    public boolean j;
    public Runnable onCheckedStateChange;

    /** checkInternal: true when the chip was not checked before. */
    public boolean a(Chip chip) {
        return checkedIds.add(chip.getId());
    }

    /** uncheckInternal: the last checked chip stays checked when a selection is required. */
    public boolean e(Chip chip, boolean selectionRequired) {
        int id = chip.getId();
        if (selectionRequired && checkedIds.size() == 1 && checkedIds.contains(id)) {
            chip.setChecked(true);
            return false;
        }
        return checkedIds.remove(id);
    }

    /** onCheckedStateChanged */
    public void d() {
        if (onCheckedStateChange != null) {
            onCheckedStateChange.run();
        }
    }
}
