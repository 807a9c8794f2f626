// Stand-in for the R8-merged B2.f_2 (the class B2.AppPreferences names, read as j): the Hilt SavedStateHandleHolder
// (j = its CreationExtras). Its preferences role is the app's own app.common.AppPreferences.
package B2;

public class f_2 extends AppPreferences {
    public Object j;
}
