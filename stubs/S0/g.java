// Stand-in for the minified WorkManager task-executor type (S0.g; library copy in ViewUtils.kt): a parameter type only.
package S0;

public interface g {
}
