package toast;

/**
 * Maps the style code callers pass to BillUtils.showStyledToast (1 success, 2 error, 3 info, 4 warning, 5 save,
 * 6 share) to the toast case (0 info, 1 warning, 2 success, 3 error, 4 save, 5 share).
 */
public final class ToastStyles {
    private ToastStyles() {
    }

    public static int resolve(int style) {
        switch (style) {
            case 1: return 2;
            case 2: return 3;
            case 3: return 0;
            case 4: return 1;
            case 5: return 4;
            case 6: return 5;
            default: return -1;
        }
    }
}
