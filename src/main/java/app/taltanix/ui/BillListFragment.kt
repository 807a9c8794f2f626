/*
 * Lists the bills for one chosen period, with a toolbar search, a scrolling list and three buttons
 * for moving or picking that period. applyTimeFilter snaps calendar to the start of a day, week,
 * month or year. updateDateRange then works out the inclusive end, labels the period button and
 * writes the start and end millis to the view model's billQuery. LiveData observers pass each new
 * bill list and each totals result to BillListCallbacks. calendar, calendarField and df are shared
 * state that updateDateRange reads, so applyTimeFilter must run before it.
 */
package app.taltanix.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.signature.BillListAdapter
import app.common.AppPreferences
import com.velvoto.taltanix.R
import com.velvoto.taltanix.database.DbViewModel
import app.ui.layout.ResultBinding
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class BillListFragment : Hilt_BillListFragment() {
    /**
     * Scoped to this fragment by the viewModels delegate, so it lives as long as the fragment, not
     * the activity.
     */
    val viewModel: DbViewModel by viewModels()
    lateinit var binding: ResultBinding
    /**
     * Throws UninitializedPropertyAccessException if used before onCreateView has inflated the layout.
     */
    lateinit var billAdapter: BillListAdapter
    /**
     * The unit added to the start to reach the end of the period; MONTH matches the default filter
     * type 3 read in onViewCreated.
     */
    @JvmField var calendarField = Calendar.MONTH
    private var datePattern = "MMMM yyyy"
    /**
     * Today as UTC midnight millis, the form MaterialDatePicker uses for its selections;
     * showDatePicker overwrites it.
     */
    @JvmField var selectedStartMillis = MaterialDatePicker.todayInUtcMilliseconds()
    @JvmField var selectedEndMillis = MaterialDatePicker.todayInUtcMilliseconds()
    /**
     * Created by applyTimeFilter only when keepStartTime is false, so the first call must pass
     * false or reading it throws.
     */
    lateinit var calendar: Calendar
    private lateinit var endCalendar: Calendar
    /**
     * Formats the period label; applyTimeFilter rebuilds it with the current pattern each time it
     * runs.
     */
    private lateinit var df: SimpleDateFormat

    /**
     * Java callers see the getter as getPrefs.
     */
    @Inject @get:JvmName("getPrefs")
    lateinit var sharePref: AppPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is set here, and every later method reads it.
        binding = ResultBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.header as androidx.appcompat.widget.Toolbar)
        val menuProvider = SearchMenuProvider(this)
        // Tied to the view lifecycle, so the menu is removed when the view is destroyed and is not
        // added twice when the view is recreated.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
        // A click on a bill opens it in the receipt screen (BillListCallbacks mode 0).
        billAdapter = BillListAdapter(sharePref, BillListCallbacks(this, 0))

        (binding.list as androidx.recyclerview.widget.RecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = billAdapter
        }

        // Observers are registered before applyTimeFilter publishes the first query range.
        observeViewModel()
        // The default 3 selects the month filter, and false starts from the current time.
        applyTimeFilter(sharePref.sharedPreferences.getInt("time_filter", 3), false)

        (binding.list as androidx.recyclerview.widget.RecyclerView).addOnScrollListener(ScrollListener(0, this))

        binding.actionButton.setOnClickListener(CalendarClickListener(this, 0))

        binding.secondaryButton.setOnClickListener(CalendarClickListener(this, 1))

        binding.primaryButton.setOnClickListener(CalendarClickListener(this, 2))
    }

    private fun observeViewModel() {
        viewModel.billsByQuery.observe(
            viewLifecycleOwner,
            Observer { billsList ->
                BillListCallbacks(this, 1).invoke(billsList)
            }
        )
        // The totals of the range: due, received and total.
        viewModel.recentBills.observe(
            viewLifecycleOwner,
            Observer { BillListCallbacks(this, 2).invoke(it) }
        )
    }

    /**
     * Opens a single-date picker set to currentMillis. On confirm, the chosen millis go to
     * selectedStartMillis or selectedEndMillis, depending on isStartDate, and then to
     * onDateSelected. Cancelling changes nothing.
     */
    fun showDatePicker(
        isStartDate: Boolean,
        currentMillis: Long,
        onDateSelected: (Long) -> Unit
    ) {
        val datePicker =
            MaterialDatePicker.Builder
                .datePicker()
                .setSelection(currentMillis)
                .build()
        datePicker.show(
            requireActivity().getSupportFragmentManager(),
            ""
        )
        datePicker.addOnPositiveButtonClickListener(
            MaterialPickerOnPositiveButtonClickListener { selectionMillis: Long ->
                if (isStartDate) {
                    selectedStartMillis = selectionMillis
                } else {
                    selectedEndMillis = selectionMillis
                }
                onDateSelected(
                    selectionMillis
                )
            })
    }

    /**
     * Types are 1 day, 2 week, 3 month, 4 year and 5 last five years, and any other value acts
     * like 3. With keepStartTime true, the existing calendar is snapped instead of the current
     * time, so a period that has been stepped keeps its place.
     */
    fun applyTimeFilter(
        filterType: Int,
        keepStartTime: Boolean
    ) {
        if (!keepStartTime) {
            calendar = Calendar.getInstance()
        }
        datePattern =
            when (filterType) {
                5 -> "dd MMM yyyy_HH mm ss"
                4 -> "yyyy"
                3 -> "MMMM yyyy"
                // Days and weeks use the stored pattern when there is one, else a full
                // day-month-year format.
                2 -> sharePref.getDatePattern() ?: "dd MMMM yyyy"
                1 -> sharePref.getDatePattern() ?: "dd MMMM yyyy"
                else -> "MMMM yyyy"
            }

        calendarField =
            when (filterType) {
                // Type 5 spans one year here; updateDateRange replaces its start.
                4, 5 -> Calendar.YEAR
                3 -> Calendar.MONTH
                2 -> Calendar.WEEK_OF_YEAR
                1 -> Calendar.DAY_OF_MONTH
                else -> Calendar.MONTH
            }

        when (filterType) {
            5, 4 ->
                calendar.apply {
                    set(Calendar.MONTH, Calendar.JANUARY)
                    set(Calendar.DAY_OF_MONTH, 1)
                    set(Calendar.HOUR_OF_DAY, 0)
                }

            3 ->
                calendar.apply {
                    set(Calendar.DAY_OF_MONTH, 1)
                    set(Calendar.HOUR_OF_DAY, 0)
                }

            2 ->
                calendar.apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
                }

            1 ->
                calendar.apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                }
        }

        // Clear minutes, seconds and milliseconds
        listOf(Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND)
            .forEach { calendar.clear(it) }

        df = SimpleDateFormat(datePattern, Locale.getDefault())
        updateDateRange()
    }

    /**
     * Example for type 3: a start at 00:00 on the 1st of a month gives an end one month later
     * minus 1 ms, the last millisecond of that month, so the range includes both ends.
     */
    fun updateDateRange() {
        endCalendar = calendar.clone() as Calendar
        endCalendar.add(calendarField, 1)
        endCalendar.add(Calendar.MILLISECOND, -1)

        // Reads the stored filter, not the type passed to applyTimeFilter; the two match only when
        // the preference was saved before that call.
        val timeFilter = sharePref.sharedPreferences.getInt("time_filter", 3)
        val actualStartMillis =
            if (timeFilter == 5) {
                // The last five years, this one included: local midnight on 1 January four years
                // back.
                Calendar.getInstance().apply {
                    set(Calendar.DAY_OF_MONTH, 1)
                    // Clearing MONTH returns it to January, before the year is moved back four.
                    clear(Calendar.MONTH)
                    add(Calendar.YEAR, -4)
                    set(Calendar.HOUR_OF_DAY, 0)
                    clear(Calendar.MINUTE)
                    clear(Calendar.SECOND)
                    clear(Calendar.MILLISECOND)
                }.time.time
            } else {
                calendar.time.time
            }
        // For type 5, calendar sits on 1 January of this year and the field is YEAR, so the end is
        // the last millisecond of this year.
        val endMillis = endCalendar.time.time

        // Type 5 has a fixed start, so stepping the period is switched off.
        binding.actionButton.isEnabled = timeFilter != 5
        binding.secondaryButton.isEnabled = timeFilter != 5

        (binding.primaryButton as android.widget.Button).text =
            if (timeFilter == 2) {
                "${SimpleDateFormat("dd", Locale.getDefault()).format(
                    calendar.getTime()
                )} - ${df.format(endCalendar.getTime())}"
            } else if (timeFilter == 5) {
                getString(R.string.last_five_years)
            } else {
                // For types 1, 3 and 4 the label is the start formatted with df, for example month
                // and year for type 3.
                df.format(actualStartMillis)
            }

        // Publishes the range as a two-element array of start and end millis.
        viewModel.billQuery.value = arrayOf(actualStartMillis, endMillis)
    }

    /**
     * Runs the list callback again on the last loaded bills, which may be null before any load.
     */
    fun resetSearch() = BillListCallbacks(this, 1).invoke(viewModel.billsByQuery.value)
}
