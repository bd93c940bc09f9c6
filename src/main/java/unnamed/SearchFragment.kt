/*
 * Runs a search screen in which each edit to the search field drives the view model into trending,
 * recent-search or query loading, and two LiveData observers render whatever it publishes into one
 * grid adapter. The string searchType ("trending" or "algolia") is shared state. Both the text
 * listener and the results observer change it, and it decides what paging and refreshSearch load.
 * Voice, clear and error-retry actions arrive as rx bus events in handleRxEvents. Voice results
 * come back in onActivityResult and are written into the field, which re-enters the text pipeline.
 * viewModel is lateinit and assigned in onCreate, so any earlier use throws.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVOnItemClickListener
import com.tv.v18.violc.common.SVViewAllItemDecorator
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXEventHideKeyboard
import com.tv.v18.violc.common.rxbus.events.RXEventOnContentCardClicked
import com.tv.v18.violc.common.rxbus.events.RXSearchAudioClickEvent
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.search.model.SVRecentSearchModel
import com.tv.v18.violc.search.model.SVSearchModel
import com.tv.v18.violc.search.view.SVRecentSearchClickListener
import com.tv.v18.violc.view.activity.SVHomeActivity
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * Serves as both the item-click and the recent-search listener of SearchAdapter, which receives
 * this fragment for both roles in setupRecyclerView.
 */
class SearchFragment : SVBaseFragment(), SVOnItemClickListener,
    SVRecentSearchClickListener {
    /**
     * True only after a recent-search entry filled the field; voice results, the done key and the
     * clear action reset it, and onClick reports it.
     */
    private var fromRecentSearch: Boolean = false
    /**
     * Hit count sent with analytics: nbHits for a non-empty query response, 0 for trending or
     * zero-result responses.
     */
    var resultCount: Long = 0L
    lateinit var adapter: SearchAdapter
    /**
     * Once a result is clicked this stays true, so trackNavigation sends no exit event afterwards.
     */
    private var isItemClicked = false
    lateinit var viewModel: SearchViewModel
    /**
     * Null-safe calls on this matter because the text pipeline is subscribed, and RxBinding emits
     * the current text at once, before this is assigned.
     */
    var scrollListener: EndlessScrollListener? = null
    /**
     * Mirrors noResultTv being shown; only showNoResultLayout and hideNoResultLayout change it.
     */
    var isNoResultVisible: Boolean = false
    /**
     * True when the searched text equals the last spoken query; reported with result clicks.
     */
    var isSameQuery = false
    /**
     * Request code matched in onActivityResult to recognise the recogniser's reply.
     */
    val speechRequestCode = 100
    /**
     * Untrimmed text of the running query search, cleared when the text drops under three
     * characters in "algolia" mode.
     */
    var searchQuery = ""
    var searchType = "trending"
    /**
     * First recogniser result, or empty when there was none.
     */
    var spokenQuery = ""
    /**
     * Disposed in onDestroyView so the pipeline stops touching the binding of a destroyed view.
     */
    private var textChangeDisposable: Disposable? = null

    /**
     * First read in setupRecyclerView, since createLayoutManager needs dataBinder; the lazy
     * instance outlives the view, which is why onDestroyView detaches it.
     */
    val layoutManager: GridLayoutManager
            by lazy {
                createLayoutManager()
            }

    /**
     * Prints the stack trace of errors passing through the text pipeline.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    companion object {
        const val TAG = "SVSearchFragment"
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_search
    }

    private fun setProgressVisible(visible: Boolean) {
        if (visible) {
            dataBinder.progress.visibility = View.VISIBLE
        } else {
            dataBinder.progress.visibility = View.GONE
        }
    }

    private fun showVoiceButtonIfAvailable() {
        if (SpeechRecognizer.isRecognitionAvailable(context)) {
            dataBinder.frIvSearchAudio.visibility = View.VISIBLE
        }
    }

    override fun supportsDataBindind(): Boolean {
        return true
    }

    /**
     * Narrows the base binding to the fragment_search binding; the cast fails if the base returns
     * any other type.
     */
    override fun getDataBinder(): FragmentSearchBinding {
        return super.getDataBinder() as FragmentSearchBinding
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews(rootView: View) {
        // A lifecycle owner lets layout expressions observe LiveData; viewModel is already set by
        // onCreate here.
        dataBinder.setLifecycleOwner(this@SearchFragment)
        dataBinder.setViewModel(this.viewModel)
        (lifecycleActivity as SVHomeActivity).supportActionBar?.hide()
        // Must come first: it creates the adapter and the lazy layout manager that the scroll
        // listener and observers below rely on.
        setupRecyclerView()
        showVoiceButtonIfAvailable()
        // Touching the grid hides the keyboard; returning false leaves scrolling and clicks to the
        // grid.
        dataBinder.searchGrid.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                rxBus.publish(RXEventHideKeyboard())
                dataBinder.frSearchEdit.clearFocus()
                return false
            }
        })

        // for search event listner
        textChangeDisposable = RxTextView.afterTextChangeEvents(dataBinder.frSearchEdit).map(object : Function<TextViewAfterTextChangeEvent, Unit> {
            // Runs for every after-text-change event and picks a branch by trimmed length and
            // searchType. Example: "ab" in "algolia" mode resets to trending; "abc" from trending
            // switches to "algolia", hides the grid and searches page zero; "ab" in trending only
            // reloads recent searches. The map holds all the work, so each edit runs these steps
            // before debounce.
            override fun apply(event: TextViewAfterTextChangeEvent): Unit {
                val view: TextView = event.view()
                val text: String = view.getText().toString()
                // Non-blank text turns the voice button into a clear button. handleRxEvents
                // chooses between voice and clear by raw length, not by this trimmed check.
                if (text.trim().length > 0) {
                    dataBinder.frIvSearchAudio.setImageDrawable(resources.getDrawable(R.drawable.cross_white))
                } else {
                    dataBinder.frIvSearchAudio.setImageDrawable(resources.getDrawable(R.drawable.ic_search_audio))
                }

                // Leaving a query search: drop the query and start trending again from the first
                // page.
                if (text.trim().length < 3 && searchType == "algolia") {
                    if (isNoResultVisible) {
                        hideNoResultLayout()
                    }
                    searchQuery = ""
                    viewModel.resetPage()
                    viewModel.loadTrending()
                    scrollListener?.resetState()
                    isSameQuery = false
                } else if (text.trim().length >= 3) {
                    // Compares the untrimmed text with spokenQuery, so a voice result written into
                    // the field counts as the same query.
                    isSameQuery = spokenQuery == text
                    dataBinder.frFlErrorScreen.visibility = View.INVISIBLE
                    searchQuery = text
                    // View model page and scroll listener state are reset together so the next
                    // load-more starts from the first page in both.
                    viewModel.resetPage()
                    scrollListener?.resetState()
                    if (searchType == "trending") {
                        searchType = "algolia"
                        // The grid stays hidden until the results observer makes it visible again.
                        dataBinder.searchGrid.visibility = View.GONE
                    }
                    // This local shadows the field; the search uses the trimmed text while the
                    // field keeps the raw text.
                    val searchQuery = SearchQuery(text.trim())
                    viewModel.searchAlgolia(searchQuery, false)
                } else if (text.trim().length < 3 && searchType == "trending") {
                    viewModel.fetchRecentSearches()
                    if (dataBinder.noResultTv.visibility == View.VISIBLE) dataBinder.noResultTv.visibility = View.GONE
                }
            }
        }).debounce(
            800L,
            TimeUnit.MILLISECONDS
        ).observeOn(AndroidSchedulers.mainThread()).doOnError(ErrorLogger).subscribe()

        // Each load-more passes the current searchType, so paging continues whichever mode is
        // active.
        scrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                viewModel.loadMoreResults(searchType)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        }
        dataBinder.searchGrid.addOnScrollListener(scrollListener as EndlessScrollListener)

        // The observers write into the adapter, so they are registered after setupRecyclerView
        // created it.
        observeRecentSearches()
        observeSearchResults()
        // Gaining focus sends the search-initiated event with false, while voice search sends
        // true; nothing is sent when detached.
        dataBinder.frSearchEdit.setOnFocusChangeListener { v, hasFocus ->
            val context = context ?: return@setOnFocusChangeListener
            if (hasFocus) {
                mixpanelEvent.sendSearchInitiatedEvent(context, false)
            }
        }
        setupEditorAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model and its data survive view recreation and
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(SearchViewModel::class.java)
    }

    /**
     * Progress is applied for every model, even one without a response. A zero-result query
     * response switches back to "trending", requests trending and stops; the trending response
     * that follows lands in the isTrending branch with the no-result text still shown. Page zero
     * replaces the adapter items, and later pages are concatenated onto adapter.items2.
     */
    private fun observeSearchResults() {
        viewModel.searchResults.observe(viewLifecycleOwner, Observer { uiModel: SVSearchModel? ->
            setProgressVisible(uiModel!!.showProgress)
            if (uiModel.searchResponse == null) return@Observer
            // showNoResultLayout also counts the query as executed and updates analytics.
            if (uiModel.isZeroResult) {
                resultCount = 0
                showNoResultLayout()

                if (searchType == "algolia") {
                    searchType = "trending"
                    adapter.title = searchType
                    viewModel.loadTrending(true)
                    return@Observer
                }
            } else {
                // Results arriving while the field holds under three characters, e.g. trending
                // after clearing, remove the no-result message.
                if (dataBinder.frSearchEdit.text!!.length < 3) hideNoResultLayout()
            }
            dataBinder.searchGrid.visibility = View.VISIBLE
            dataBinder.frTvResultTxt.visibility = View.GONE

            if (uiModel.isTrending) {
                resultCount = 0
                searchType = "trending"
                adapter.title = searchType
                dataBinder.frTvResultTxt.text = getString(R.string.trending_search)
                dataBinder.frTvResultTxt.setTextColor(
                    getColor(
                        R.color.color_ffffff,
                        context
                    )
                )

                // Shows the message only if it is not already visible, so the query counter is not
                // incremented twice.
                if (uiModel.isZeroResult && !isNoResultVisible) showNoResultLayout()
                if (uiModel.isPageZero) {
                    // Each item is tagged with tray "Search Results" and number 1 for analytics
                    // before it is shown.
                    markSearchResults(uiModel.searchResponse?.result as MutableList<SVAssetItem>)
                    adapter.items = uiModel.searchResponse?.result!!
                    adapter.notifyDataSetChanged()
                } else {
                    markSearchResults(uiModel.searchResponse?.result as MutableList<SVAssetItem>)
                    adapter.items = adapter.items2 + uiModel.searchResponse
                        ?.result!!
                    adapter.notifyDataSetChanged()
                }
                // While the no-result text is shown, recent searches are dropped from the adapter
                // only. Otherwise the view model fetches them to show above the results.
                if (dataBinder.noResultTv.visibility == View.VISIBLE) {
                    adapter.recentSearches = null
                    adapter.notifyDataSetChanged()
                } else {
                    viewModel.fetchRecentSearches()
                }
            } else {
                // Query-search branch; a zero-result query response never gets here because it
                // returned above.
                searchType = "algolia"
                adapter.title = searchType
                if (uiModel.isZeroResult.not()) {
                    hideNoResultLayout()
                    // "Result: " is eight characters, so the span 0..8 greys the label and leaves
                    // the count, e.g. 42 in "Result: 42", in the view's own colour.
                    val text = "Result: ${uiModel.searchResponse!!.nbHits}"
                    val wordToSpan = SpannableString(text)
                    wordToSpan.setSpan(ForegroundColorSpan(Color.GRAY), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    dataBinder.frTvResultTxt.setText(wordToSpan, TextView.BufferType.SPANNABLE)
                    adapter.query = wordToSpan.toString()
                    if (uiModel.isPageZero) {
                        markSearchResults(uiModel.searchResponse?.hits as MutableList<SVAssetItem>)
                        adapter.items = uiModel.searchResponse!!.hits!!
                        adapter.notifyDataSetChanged()
                    } else {
                        markSearchResults(uiModel.searchResponse?.hits as MutableList<SVAssetItem>)
                        adapter.items = adapter.items2 + uiModel.searchResponse!!.hits!!
                        adapter.notifyDataSetChanged()
                    }

                    // Set only for non-empty responses; zero-result ones already set 0 above.
                    resultCount = uiModel.searchResponse!!.nbHits.toLong()
                }
                // With text in the field recent searches are hidden; an empty field keeps them and
                // only logs.
                if (!TextUtils.isEmpty(dataBinder.frSearchEdit.text?.toString())) {
                    adapter.recentSearches = null
                    adapter.notifyDataSetChanged()
                } else {
                    SvLogger.log("search text is empty !!")
                }
            }
        })
    }

    /**
     * Each emission replaces the adapter's recent list; a null emission clears it.
     */
    private fun observeRecentSearches() {
        viewModel.recentSearches.observe(viewLifecycleOwner, Observer { recentSearches: List<SVRecentSearchModel>? ->
            adapter.recentSearches = recentSearches
            adapter.notifyDataSetChanged()
        })
    }

    /**
     * Sends search-initiated with true, then asks the recogniser for free-form speech with a
     * prompt and a 5000 ms minimum input length. If nothing handles the request, a store page is
     * opened, first with the market scheme and then with a web address.
     */
    private fun launchVoiceSearch() {
        context?.let { mixpanelEvent.sendSearchInitiatedEvent(it, true) }
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            intent.putExtra(
                RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt)
            )
            intent.putExtra(
                RecognizerIntent.EXTRA_SPEECH_INPUT_MINIMUM_LENGTH_MILLIS,
                5000
            )
            startActivityForResult(intent, speechRequestCode)
        } catch (exception: ActivityNotFoundException) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.google.android.googlequicksearchbox")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox")
                    )
                )
            }
        }
    }

    /**
     * Sends the search-cleared event with the text about to be cleared, but only when the field is
     * non-empty and the fragment is attached.
     */
    private fun trackVoiceSearch(searchText: String) {
        if (!TextUtils.isEmpty(dataBinder.frSearchEdit.text)) {
            val context = context ?: return
            mixpanelEvent.sendSearchClearedEvent(context, searchText)
        }
    }

    /**
     * Recent searches are requested before the observer exists; LiveData hands the latest value to
     * the observer registered later. The span lookup reads the adapter only at layout time, after
     * it is assigned here.
     */
    private fun setupRecyclerView() {
        dataBinder.searchGrid.layoutManager = layoutManager
        viewModel.fetchRecentSearches()
        adapter = SearchAdapter(this, this)
        dataBinder.searchGrid.adapter = adapter
        // The same rail spacing is passed for all five decorator arguments.
        dataBinder.searchGrid.addItemDecoration(
            SVViewAllItemDecorator(
                dataBinder.root.context,
                dataBinder.root.resources.getDimensionPixelSize(
                    R.dimen.horizontal_left_rail_spacing
                ),
                dataBinder.root.resources.getDimensionPixelSize(
                    R.dimen.horizontal_left_rail_spacing
                ),
                dataBinder.root.resources.getDimensionPixelSize(
                    R.dimen.horizontal_left_rail_spacing
                ),
                dataBinder.root.resources.getDimensionPixelSize(
                    R.dimen.horizontal_left_rail_spacing
                ),
                dataBinder.root.resources.getDimensionPixelSize(
                    R.dimen.horizontal_left_rail_spacing
                )
            )
        )
    }

    /**
     * Two columns on phones, three on tablets. Recent-title, recent-item and trending-title rows
     * span the full width, and every other item takes one cell. Example: on a phone a recent entry
     * spans 2 of 2 and a result card 1 of 2.
     */
    fun createLayoutManager(): GridLayoutManager {
        val columnCount = if (DeviceUtils.isTablet(dataBinder.root.context)) 3 else 2
        val layoutManager = GridLayoutManager(context, columnCount)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.getItemViewType(position) === adapter.typeRecentTitle) {
                    (if (!DeviceUtils.isTablet(dataBinder.root.context)) 2 else 3)
                } else if (adapter.getItemViewType(position) === adapter.typeRecentItem) {
                    (if (!DeviceUtils.isTablet(dataBinder.root.context)) 2 else 3)
                } else if (adapter.getItemViewType(position) === adapter.typeTrendingTitle) {
                    (if (!DeviceUtils.isTablet(dataBinder.root.context)) 2 else 3)
                } else 1
            }
        }
        return layoutManager
    }

    /**
     * Sets the flag, moves the hidden result text to a 96dp top margin and shows noResultTv. Each
     * call increments searchQueryCount and pushes the total to analytics, so every display counts
     * as an executed query.
     */
    private fun showNoResultLayout() {
        isNoResultVisible = true
        val params = dataBinder.frTvResultTxt.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = DeviceUtils.dpToPxInt(96)
        params.leftMargin = DeviceUtils.dpToPxInt(24)
        dataBinder.frTvResultTxt.layoutParams = params
        dataBinder.frTvResultTxt.visibility = View.GONE
        dataBinder.noResultTv.visibility = View.VISIBLE
        appProperties.searchQueryCount.increment()
        context?.let { svMixpanelUtil.updateSuperAndPeopleProperties(it, AnalyticsConstants.totalSearchQueriesExecuted, appProperties.searchQueryCount.get()?.toLong() ?: 0L) }
    }

    /**
     * Restores the 32dp top margin and hides both the result text and the no-result message.
     */
    private fun hideNoResultLayout() {
        isNoResultVisible = false
        val params = dataBinder.frTvResultTxt.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = DeviceUtils.dpToPxInt(32)
        params.leftMargin = DeviceUtils.dpToPxInt(24)
        dataBinder.frTvResultTxt.layoutParams = params

        dataBinder.frTvResultTxt.visibility = View.GONE
        dataBinder.noResultTv.visibility = View.GONE
    }

    /**
     * Handles only speech replies that succeeded with data. spokenQuery is assigned before
     * setText, so the text pipeline that setText triggers sees a match and sets isSameQuery.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == speechRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            fromRecentSearch = false
            val res = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            spokenQuery = res?.get(0) ?: ""
            dataBinder.frSearchEdit.setText(res?.get(0))
            if (res != null && res.get(0)?.length ?: 0 > 0) {
                dataBinder.frIvSearchAudio.setImageDrawable(resources.getDrawable(R.drawable.cross_white))
            }
        }
    }

    /**
     * The done key only clears focus and hides the keyboard; searching is driven by text changes.
     * It returns true only for done, and other actions fall through.
     */
    fun setupEditorAction() {
        dataBinder.frSearchEdit.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            return@OnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    fromRecentSearch = false
                    dataBinder.frSearchEdit.clearFocus()
                    Utils.hideKeyboard(dataBinder.frSearchEdit, context)
                    true
                }
                else -> false
            }
        })
    }

    /**
     * An audio click with an empty field starts voice search. Otherwise it clears the field, which
     * re-runs the pipeline, resets paging, hides the message and reloads recent searches. Error
     * 1111 at offset 0 shows a full error screen instead of the grid. At any other offset, or with
     * no extras (offset is then null), it only shows a toast. Error 1119 hides the error screen
     * and retries the current mode.
     */
    override fun handleRxEvents(event: Any) {
        if (event is RXSearchAudioClickEvent) {
            if (dataBinder.frSearchEdit.text?.length == 0) {
                launchVoiceSearch()
            } else {
                trackVoiceSearch(dataBinder.frSearchEdit.text.toString())
                dataBinder.frSearchEdit.setText("")
                viewModel.resetPage()
                hideNoResultLayout()
                viewModel.fetchRecentSearches()
                fromRecentSearch = false
            }
        } else if (event is RXErrorEvent) {
            if (event.eventType == 1111) {
                val extras = event.extra
                // getInt gives 0 when the key is absent but extras exist, which also selects the
                // full error screen.
                val offset = extras?.getInt("alogolia_offset")
                if (offset == 0) {
                    dataBinder.frFlErrorScreen.visibility = View.VISIBLE
                    val fragment = ErrorFragment(0, true)
                    fragment.arguments = bundleOf(
                        "error_bundle" to event.error,
                        "fragment_id" to 5
                    )
                    childFragmentManager.beginTransaction()
                        .add(R.id.fr_fl_error_screen, fragment)
                        .commit()
                    dataBinder.searchGrid.visibility = View.GONE
                } else {
                    context?.let { Utils.showCustomToast("Something went wrong", 0, 0, 0, it) }
                }
            } else if (event.eventType == 1119) {
                dataBinder.frFlErrorScreen.visibility = View.GONE
                refreshSearch()
            }
        }
    }

    /**
     * Disposing first keeps the pipeline off the dying binding. The layout manager is detached
     * because the lazy instance is reused for the next view, and it cannot be attached to two
     * RecyclerViews.
     */
    override fun onDestroyView() {
        textChangeDisposable?.dispose()
        dataBinder.searchGrid.layoutManager = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the search-active flag, which onViewCreated sets only when no deep-link query was
        // given.
        RSAnalyticsSession.setSearchActive(false)
    }

    // search error layout event
    fun refreshSearch() {
        // Re-runs the current mode. Unlike the text listener, the query search here uses the
        // untrimmed field text.
        if (searchType == "trending") {
            viewModel.loadTrending()
        } else if (searchType == "algolia") {
            val searchQuery = SearchQuery(dataBinder.frSearchEdit.text.toString())
            viewModel.searchAlgolia(searchQuery, false)
        }
    }

    /**
     * A deep link with a non-empty search_query writes it into the field, and the text pipeline
     * runs the search. Otherwise trending loads and the session is marked search-active.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val searchQuery = arguments?.getString("search_query", "")
        //first search will trigger directly when we get the string
        if (arguments?.get("isFromDeepLink") == true && searchQuery != null && searchQuery.length > 0) {
            dataBinder.frSearchEdit.setText(searchQuery)
            //it wll trigger the text changes and call the
            // observe search
        } else {
            viewModel.loadTrending()
            RSAnalyticsSession.setSearchActive(true)
        }
    }

    override fun onStop() {
        // onStop reports "Bottom Navigation"; trackNavigation(false) would report "Phone
        // Navigation".
        trackNavigation(true)
        super.onStop()
    }

    /**
     * Skipped after a result click or when detached; an empty field is reported as the string
     * "NULL".
     */
    fun trackNavigation(screenChanged: Boolean) {
        if (isItemClicked) return
        val context = context ?: return
        mixpanelEvent.sendSearchExitEvent(
            context,
            if (TextUtils.isEmpty(dataBinder.frSearchEdit.text)) "NULL" else dataBinder.frSearchEdit.text.toString(),
            if (screenChanged) "Bottom Navigation" else "Phone Navigation",
            resultCount
        )
    }

    /**
     * Tags items in place; a null list does nothing.
     */
    fun markSearchResults(items: List<SVAssetItem>?) {
        if (items != null) {
            for (i in items.indices) {
                items[i].setTrayNameForMP("Search Results")
                items[i].setTrayNumberForMP(1)
            }
        }
    }

    // for recent searches items
    override fun onClick(v: View, position: Int) {
        // Positions outside adapter.items2 are ignored. A click counts as an executed query and
        // saves the field text as a recent search unless the no-result message shows. It sends
        // analytics with the mode and flags, suppresses the later exit event and publishes the
        // card with its position as CardType.
        adapter.items2.getOrNull(position)?.let { asset ->
            isItemClicked = true
            appProperties.searchQueryCount.increment()
            var searchText = dataBinder.frSearchEdit.text?.toString()
            if (TextUtils.isEmpty(searchText).not() && dataBinder.noResultTv.visibility != View.VISIBLE) {
                viewModel.saveRecentSearch(searchText!!)
            }
            mixpanelEvent.sendSearchResultClickedEvent(
                resultCount,
                asset.id,
                asset.showName,
                searchQuery,
                asset.showId,
                searchType == "trending",
                isSameQuery,
                fromRecentSearch
            )

            context?.let { svMixpanelUtil.updateSuperAndPeopleProperties(it, AnalyticsConstants.totalSearchQueriesExecuted, appProperties.searchQueryCount.get()?.toLong() ?: 0L) }

            rxBus.publish(
                RXEventOnContentCardClicked(
                asset = adapter.items2.get(position), CardType = position,
                isFromSearchResult = true
            )
            )
            Utils.hideKeyboard(dataBinder.frSearchEdit, context)
        }
    }

    /**
     * Clear wipes both the stored and the shown recent list. Otherwise writing the query into the
     * field starts a search through the text pipeline, and fromRecentSearch is set for the next
     * result click.
     */
    override fun onRecentSearchClick(v: View, query: String, clear: Boolean) {
        if (clear) {
            viewModel.clearRecentSearches()
            adapter.recentSearches = null
            adapter.notifyDataSetChanged()
        } else {
            mixpanelEvent.sendRecentSearchClickedEvent(query)
            dataBinder.frSearchEdit.setText(query)
            fromRecentSearch = true
        }
    }
}
