/*
 * Shows and edits the app's settings (language, date and number format, theme, daily auto backup)
 * and runs backup and restore against Google Drive and local files. onCreateView inflates the
 * binding, and onViewCreated fills the rows from AppPreferences, rebuilds the Drive client from a
 * cached sign-in and wires every click. Drive work goes through private suspend wrappers that run
 * BackupHelper on the IO dispatcher and return a Result, so the UI code on lifecycleScope only
 * shows a toast or restarts the app. driveService stays null until a sign-in succeeds, and the
 * pending flags carry a tapped action across the sign-in screen.
 */
package app.taltanix.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import app.common.AppPreferences
import app.print.BackupHelper
import app.print.BillUtils
import app.ui.layout.SettingsBinding
import com.velvoto.taltanix.MainActivity
import com.velvoto.taltanix.R
import com.velvoto.taltanix.database.DbDatabase
import com.velvoto.taltanix.database.DbViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Set in onCreateView. The listeners use !!, so they assume the view exists, while the
     * permission callback uses safe calls.
     */
    @JvmField var binding: SettingsBinding? = null

    /**
     * activityViewModels shares this DbViewModel with the host activity and with its other
     * fragments.
     */
    val viewModel: DbViewModel by activityViewModels()

    /**
     * A null value means no signed-in Drive account, so the Drive rows start sign-in instead of
     * calling the wrappers.
     */
    @JvmField var driveService: Drive? = null
    @Inject lateinit var sharePref: AppPreferences
    @Inject lateinit var database: DbDatabase
    /**
     * Created in onViewCreated, so any use before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: Dialog
    var downloading = false
    var isSigningIn = false
    fun getPrefs() = sharePref
    // The reward of a watched rewarded ad (ResultCallback type 0): LazyValueProvider kind 0 grants the rows.
    fun downloadUserProfile() = LazyValueProvider(this, 0).invoke()

    /**
     * Stays null until onViewCreated. A wrapper called earlier hits the !! inside runCatching and
     * returns a failed Result instead of crashing.
     */
    private var backupHelper: BackupHelper? = null

    /**
     * Set by the sign-in row and cleared in the sign-in callback whatever the outcome.
     */
    @JvmField var signInPending = false
    /**
     * Set only by the Drive backup row when there is no Drive client, and used by at most one
     * sign-in result.
     */
    @JvmField var syncPending = false

    /**
     * Activity result launchers must be registered while the fragment is being created, which is
     * why these are property initializers. Results go to ActivityResultHandler kind 2.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 2) as ActivityResultCallback<ActivityResult>)

    // WRITE_EXTERNAL_STORAGE request before a local backup below API 29 (the result only tells the user to tap again).
    @Suppress("UNCHECKED_CAST")
    @JvmField val directoryPickerLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityResultHandler(this, 0) as ActivityResultCallback<Boolean>)

    @JvmField val signInClientProvider = lazy(LazyValueProvider(this, 1))

    /**
     * Lazy because requireContext() only works once the fragment is attached. The DRIVE_FILE scope
     * limits Drive access to files this app creates or opens.
     */
    private val signInClient by lazy {
        GoogleSignIn.getClient(requireContext(), GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope(DriveScopes.DRIVE_FILE))
            .build())
    }

    /**
     * Runs after the sign-in activity returns, including when the user cancels it.
     */
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // The sign-in result handler (kind 3) reports the outcome in a toast and, on success, builds the Drive client
        // (ResultCallback 1); the lines below build it at once as well, for the backup queued behind sign-in.
        ActivityResultHandler(this, 3).onActivityResult(result)
        signInPending = false
        // A backup queued behind sign-in runs only if this sign-in succeeds.
        val backupQueued = syncPending
        syncPending = false
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                // getResult throws ApiException when sign-in failed, which skips both the client
                // setup and the queued backup.
                val account = GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)

                setupDriveCredential(account)

                if (backupQueued) {
                    backupData()
                }
            } catch (e: ApiException) {
                // reported by the handler above
            }
        }
    }

    /**
     * A denied notification permission unchecks the switch. That fires the switch's change
     * listener, which stores false and cancels the daily work.
     */
    private val notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (!isGranted) {
            binding?.autoBackupSwitch?.isChecked = false
        }
    }

    /**
     * Any exception, including a null driveService, becomes a failed Result instead of propagating
     * into the coroutine.
     */
    private suspend fun uploadBackup(context: Context): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching { backupHelper!!.uploadToDrive(driveService!!, context) }
    }

    private suspend fun fetchLatestBackupId(): Result<String?> = withContext(Dispatchers.IO) {
        // A success holding null means the lookup found no backup. restoreFromDrive handles that
        // case and a failure the same way.
        runCatching { backupHelper!!.findLatestDriveBackup(driveService!!) }
    }

    private suspend fun restoreBackup(context: Context, source: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching { backupHelper!!.restore(context, source, driveService) }
    }

    private suspend fun deleteOldBackups(): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching { backupHelper!!.deleteOldBackups(driveService!!) }
    }

    // Relaunches the app from its launcher activity and ends the current process.
    fun restartApp(activity: Context) {
        val launchIntent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        activity.startActivity(Intent.makeRestartActivityTask(launchIntent?.component))
        android.os.Process.killProcess(android.os.Process.myPid())
        exitProcess(0)
    }

    /**
     * Builds an OAuth2 credential limited to DRIVE_FILE for the account's Android Account and
     * wraps it in a Drive client. It is called from onViewCreated for a cached account and from
     * the sign-in callback.
     */
    fun setupDriveCredential(account: GoogleSignInAccount) {
        val credential = requireContext().let {
            val scopes = Collections.singleton(DriveScopes.DRIVE_FILE)
            GoogleAccountCredential.usingOAuth2(it, scopes).run {
                setSelectedAccount(account.account)
                this
            }
        }
        driveService = Drive.Builder(NetHttpTransport(), GsonFactory(), credential)
            .setApplicationName(requireContext().getString(R.string.app_name))
            .build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val settingsBinding = SettingsBinding.inflate(inflater, container, false)
        binding = settingsBinding
        return settingsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Matches on first letters, ignoring case. A stored "fr" picks the first name starting
        // with 'f'. A null language compares against ' ', which matches no name, so the -1 is
        // coerced to entry 0.
        val languages = resources.getStringArray(R.array.languages)
        val currentLanguage = languages.indexOfFirst { it.first().equals(sharePref.getLanguage()?.firstOrNull() ?: ' ', true) }
        binding!!.languageText.setText(languages[currentLanguage.coerceAtLeast(0)])

        // Both rows preview the chosen format by rendering the current time and the sample amount
        // 1,000,000.
        binding!!.dateFormatText.text = BillUtils.formatDate(System.currentTimeMillis(), sharePref.getDateFormat())
        binding!!.numberFormatText.text = BillUtils.formatAmount(sharePref, 1_000_000.0)

        // The default 2 matches "follow system" in the theme menu mapping below.
        val themeIndex = sharePref.prefs.getInt("app_theme", 2)
        binding!!.themeText.text = resources.getStringArray(R.array.themes)[themeIndex]

        val autoBackupEnabled = sharePref.prefs.getBoolean("auto_backup", false)
        binding!!.autoBackupSwitch.isChecked = autoBackupEnabled

        viewModel.pendingBill.observe(viewLifecycleOwner) { count ->
            binding!!.pendingCountText.text = "$count"
            ResultCallback(2, this)(count)
        }
        // A spinner that can't be dismissed by back or an outside tap.
        loadingDialog = Dialog(requireContext()).apply { setContentView(ProgressBar(context)); setCancelable(false) }

        // Reuses the last signed-in account, so Drive rows work without showing the sign-in screen
        // again.
        val account = getSignedInAccount()
        if (account != null) {
            setupDriveCredential(account)
        }

        backupHelper = BackupHelper(requireContext())

        try {
            // API 33 added the PackageInfoFlags overload. Older versions need the deprecated
            // int-flag call.
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireContext().packageManager.getPackageInfo(requireContext().packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                @Suppress("DEPRECATION")
                requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
            }
            binding!!.versionText.text = "Version: ${packageInfo.versionName}"
        } catch (e: Exception) {
            e.printStackTrace()
            binding!!.versionText.text = "Version: N/A"
        }

        // Without a Drive client, the backup is queued behind sign-in and runs from signInLauncher
        // if sign-in succeeds.
        binding!!.driveBackupText.setOnClickListener {
            if (driveService == null) {
                syncPending = true
                startSignIn()
                return@setOnClickListener
            }
            backupData()
        }

        // Nothing is queued here, so after signing in the user has to tap restore again.
        binding!!.restoreText.setOnClickListener {
            if (driveService == null) {
                startSignIn()
                return@setOnClickListener
            }
            restoreFromDrive()
        }

        binding!!.signInText.setOnClickListener {
            signInPending = true
            startSignIn()
        }

        binding!!.premiumLayout.setOnClickListener {
            startActivity(Intent(requireContext(), PaymentActivity::class.java))
            requireActivity().overridePendingTransition(R.anim.slide_up_from_bottom, R.anim.slide_down_to_bottom)
        }

        binding!!.menuLayout.setOnClickListener {
            (requireActivity() as? MainActivity)?.openDrawer()
        }

        binding!!.themeLayout.setOnClickListener { anchor ->
            val popup = PopupMenu(requireContext(), anchor)
            popup.menuInflater.inflate(R.menu.theme_selection_menu, popup.menu)

            // Only the item for the stored theme index is shown checked.
            val currentThemeIndex = sharePref.prefs.getInt("app_theme", 2)
            popup.menu.findItem(R.id.menu_light).isChecked = currentThemeIndex == 0
            popup.menu.findItem(R.id.menu_dark).isChecked = currentThemeIndex == 1
            popup.menu.findItem(R.id.menu_system).isChecked = currentThemeIndex == 2

            popup.setOnMenuItemClickListener { item ->
                // The stored value indexes the themes array; the night mode is derived from it.
                val (newThemeIndex, nightMode) = when (item.itemId) {
                    R.id.menu_light -> 0 to AppCompatDelegate.MODE_NIGHT_NO
                    R.id.menu_dark -> 1 to AppCompatDelegate.MODE_NIGHT_YES
                    R.id.menu_system -> 2 to AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    else -> return@setOnMenuItemClickListener false
                }
                // Setting the default night mode applies to running AppCompat activities, and the
                // index is stored so the choice lasts.
                AppCompatDelegate.setDefaultNightMode(nightMode)
                sharePref.prefs.edit { putInt("app_theme", newThemeIndex) }
                binding!!.themeText.text = item.title
                true
            }
            popup.show()
        }

        // Toggling the switch fires its change listener, so tapping the row saves the value just
        // like tapping the switch.
        binding!!.autoBackupLayout.setOnClickListener {
            binding!!.autoBackupSwitch.toggle()
        }
        binding!!.enterpriseLayout.setOnClickListener {
            startActivity(Intent(requireContext(), EnterpriseActivity::class.java))
            requireActivity().overridePendingTransition(R.anim.slide_up_from_bottom, R.anim.slide_down_to_bottom)
        }

        binding!!.autoBackupSwitch.setOnCheckedChangeListener { _, isChecked ->
            sharePref.prefs.edit { putBoolean("auto_backup", isChecked) }
            // Off cancels the daily backup that App.onCreate enqueues under this name.
            if (!isChecked) WorkManager.getInstance(requireContext()).cancelUniqueWork("DailyDatabaseBackup")
            // From API 33 notifications need a runtime permission, requested only when turning the
            // switch on.
            if (isChecked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        // The new language is saved before the restart, so the fresh process starts with it.
        binding!!.changeLanguageText.setOnClickListener {
            BillUtils.showLanguageMenu(requireContext(), it, sharePref.getLanguage()) { lang, langStr ->
                sharePref.setLanguage(lang)
                binding!!.languageText.setText(langStr)
                restartApp(requireActivity())
            }
        }

        binding!!.homeText.setOnClickListener { (requireActivity() as MainActivity).navigateHome() }

        binding!!.backupNowText.setOnClickListener(SettingsActionListener(this, 8))
        binding!!.restoreFileLayout.setOnClickListener(SettingsActionListener(this, 9))
        // The list position is the action code: rate 0, share 1, terms 2, signature 3, currency 4,
        // date format 5, number format 6.
        listOf(binding!!.rateLayout, binding!!.shareLayout, binding!!.termsLayout, binding!!.signatureLayout, binding!!.currencyLayout,
            binding!!.dateFormatLayout, binding!!.numberFormatLayout).forEachIndexed { action, row -> row.setOnClickListener(SettingsActionListener(this, action)) }
        binding!!.businessLayout.setOnClickListener(SettingsActionListener(this, 10))
        binding!!.contactLayout.setOnClickListener(SettingsActionListener(this, 11))
        binding!!.privacyLayout.setOnClickListener(SettingsActionListener(this, 12))

        // Clearing needs a Drive client, so without one this only starts sign-in and the user taps
        // again afterwards.
        binding!!.clearBackupsText.setOnClickListener {
            if (driveService == null) {
                startSignIn()
                return@setOnClickListener
            }
            lifecycleScope.launch {
                deleteOldBackups()
                    .onFailure { Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show() }
            }
        }

        // "DD" is the day of the year.
        val calendar = Calendar.getInstance()
        // SimpleDateFormat pads to at least two digits, so 1 February gives "32" and 10 April
        // (non-leap) gives "100".
        val currentDay = SimpleDateFormat("DD", Locale.getDefault()).format(calendar.time)
        val dayOfYear = currentDay.toInt()
        binding!!.actionButton.setOnClickListener(app.signature.ActionClickListener(dayOfYear, 1, this))

        // A null value counts as not loading, so the Drive backup row stays enabled until loading
        // is reported as true.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding?.driveBackupText?.isEnabled = isLoading != true
            ResultCallback(0, this)(isLoading)
        }

        // The shadow fades in with scrolling: 50 px gives alpha 0.5, and it reaches full opacity
        // at 100 px.
        binding!!.scrollView.viewTreeObserver.addOnScrollChangedListener {
            binding!!.scrollView.scrollY.let { scrollY ->
                binding!!.toolbarShadow.alpha = scrollY.toFloat() / 100f
            }
        }
    }

    /**
     * On failure the toast shows the exception message, which may be null.
     */
    private fun backupData() {
        lifecycleScope.launch {
            val result = uploadBackup(requireContext())
            val message = if (result.isSuccess) getString(R.string.backupSuccess) else result.exceptionOrNull()?.message
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }

    // Drive backup and restore of the backup/restore sheets (backupResultCoroutine, restoreBackupJob).
    suspend fun fetchCurrentUser(): Result<String> = uploadBackup(requireContext()).map { getString(R.string.backupSuccess) }

    /**
     * mapCatching turns both a null backup id (through !!) and a restore failure, rethrown by
     * getOrThrow, into a failed Result. Unlike restoreFromDrive, this does not restart the app.
     */
    suspend fun restoreFromBackup(): Result<String> = fetchLatestBackupId().mapCatching { restoreBackup(requireContext(), it!!).getOrThrow(); "Restore Successfully" }

    // Local file restore (RestoreTask): RestoreDatabaseJob copies the file over the database.
    suspend fun exportToUri(context: Context, path: String) = RestoreDatabaseJob(path, this, context)()

    /**
     * getOrNull merges a failed lookup with "no backup", so both show the same toast. A successful
     * restore restarts the app to reload the data.
     */
    private fun restoreFromDrive() {
        lifecycleScope.launch {
            val fileId = fetchLatestBackupId().getOrNull()
            if (fileId == null) {
                Toast.makeText(requireContext(), "No Backup File Found", Toast.LENGTH_LONG).show()
                return@launch
            }
            restoreBackup(requireContext(), fileId)
                .onSuccess { restartApp(requireActivity()) }
                .onFailure { Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show() }
        }
    }

    /**
     * The result arrives in signInLauncher, which builds the Drive client and runs any queued
     * backup.
     */
    fun startSignIn() {
        val signInIntent = signInClient.signInIntent
        signInLauncher.launch(signInIntent)
    }

    /**
     * Returns the cached account from the last sign-in, or null if none is cached. It makes no
     * network call.
     */
    fun getSignedInAccount(): GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(requireContext())
}
