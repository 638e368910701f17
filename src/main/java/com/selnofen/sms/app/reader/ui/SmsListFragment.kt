/*
 * Shows a searchable list of payment records fetched through ApiManager, with add, edit and delete
 * actions that call the API and report each outcome in a Lottie dialog. Fetched data is kept in
 * allPaymentList, and filterList applies the current search text to it, hands the result to
 * SmsAdapter and switches between the list and the empty state. onViewCreated must run first
 * because apiManager, prefManager and adapter are lateinit and set there; onResume loads once and
 * starts a 30-second forced refresh that onPause cancels. API callbacks switch to the UI thread
 * through the activity, and loadData drops results that arrive after the view is destroyed.
 */
package com.selnofen.sms.app.reader.ui

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.EdgeEffect

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.selnofen.sms.app.reader.R
import com.selnofen.sms.app.reader.data.PaymentDetail
import com.selnofen.sms.app.reader.databinding.FragmentSmsListBinding
import com.selnofen.sms.app.reader.utils.ApiManager
import com.selnofen.sms.app.reader.utils.PreferenceManager

class SmsListFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws outside that window, so
     * late callbacks read _binding or check it first.
     */
    private var _binding: FragmentSmsListBinding? = null
    private val binding get() = _binding!!

    private lateinit var apiManager: ApiManager
    private lateinit var prefManager: PreferenceManager
    private lateinit var adapter: SmsAdapter
    /**
     * Full result of the last fetch; search filters this copy locally, so typing never triggers a
     * new request, and a failed fetch resets it to empty.
     */
    private var allPaymentList: List<PaymentDetail> = emptyList()

    private val refreshHandler = Handler(Looper.getMainLooper())
    /**
     * Re-posts itself after each run, so the single post in onResume keeps a forced refresh every
     * 30000 ms until onPause removes it.
     */
    private val refreshRunnable = object : Runnable {
        override fun run() {
            // Background e force sync thakbe (e.g., every 30 sec)
            loadData(true)
            // Pun rabar jonno schedule kora
            refreshHandler.postDelayed(this, 30000)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSmsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * setupRecyclerView must precede loadData and setupUI, because both paths end in filterList,
     * which uses the lateinit adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        apiManager = ApiManager(requireContext())
        prefManager = PreferenceManager(requireContext())

        setupRecyclerView()
        setupUI()

        loadData()
        // Only shows a Retry dialog; loadData above has already been started whether or not a
        // network is present.
        checkInternet()

        binding.btnAddList.setOnClickListener { showAddBottomSheet() }
    }

    override fun onResume() {
        super.onResume()
        // Fragment active thakle auto-refresh shuru hobe
        loadData() // Sathe sathe ekbar load hobe
        refreshHandler.postDelayed(refreshRunnable, 30000)
    }

    override fun onPause() {
        super.onPause()
        // Fragment bondho thakle auto-refresh stop hobe
        refreshHandler.removeCallbacks(refreshRunnable)
    }

    private fun checkInternet() {
        if (!isNetworkAvailable()) {
            // Retry calls loadData once and does not recheck the connection.
            showLottieDialog("Connection Error", "Please check your internet connection.", R.raw.net, "Retry") {
                loadData()
            }
        }
    }

    /**
     * False when detached (context is null), when there is no active network, or when the network
     * has neither Wi-Fi nor cellular transport, for example Ethernet alone.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager ?: return false
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR)
    }

    private fun setupUI() {
        _binding?.searchView?.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false
            // Filters on every keystroke; submit returns false so the SearchView keeps its default
            // submit handling.
            override fun onQueryTextChange(newText: String?): Boolean {
                filterList(newText)
                return true
            }
        })
    }
    /**
     * Case-insensitive substring match on four fields, where a null field never matches; for
     * example query "ab" matches trxid "XAB12". A null or blank query such as "  " shows the whole
     * list.
     */
    private fun filterList(query: String?) {
        // Search across transaction id, method, sender and message
        val filtered = if (query.isNullOrBlank()) {
            allPaymentList
        } else {
            allPaymentList.filter { item ->
                item.trxid?.contains(query, true) == true ||
                        item.method?.contains(query, true) == true ||
                        item.senderName?.contains(query, true) == true ||
                        item.message?.contains(query, true) == true
            }
        }

        // Show the empty state when nothing matches
        _binding?.let { bind ->
            if (filtered.isEmpty()) {
                bind.rvSms.visibility = View.GONE
                bind.layoutNoData.visibility = View.VISIBLE
            } else {
                bind.rvSms.visibility = View.VISIBLE
                bind.layoutNoData.visibility = View.GONE
            }
        }

        // Runs even when nothing matches, so the adapter is cleared while the empty-state layout
        // is shown.
        adapter.submitList(filtered)
    }
    private fun setupRecyclerView() {
        adapter = SmsAdapter(
            onDelete = { item -> showDeleteConfirmDialog(item) },
            onEdit = { item -> showEditBottomSheet(item) }
        )
        binding.rvSms.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSms.adapter = adapter
        // Instead of the default edge glow, over-scrolling moves the whole RecyclerView and
        // springs it back.
        binding.rvSms.edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
            override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
                return object : EdgeEffect(view.context) {
                    override fun onPull(deltaDistance: Float, displacement: Float) {
                        super.onPull(deltaDistance, displacement)
                        handlePull(deltaDistance)
                    }

                    private fun handlePull(deltaDistance: Float) {
                        // Pulls at the bottom edge move the list up, hence -1; with height 1000 px
                        // and deltaDistance 0.05 each pull adds 1000 × 0.05 × 0.4 = 20 px,
                        // accumulating across pulls until release.
                        val multiplier = if (direction == DIRECTION_BOTTOM) -1 else 1
                        val translation = multiplier * view.height * deltaDistance * 0.4f // Stretch multiplier
                        view.translationY += translation
                    }

                    override fun onRelease() {
                        // The edge recedes while the list springs back to its rest position.
                        super.onRelease()
                        view.animate()
                            .translationY(0f)
                            .setInterpolator(OvershootInterpolator(1.5f))
                            .setDuration(500)
                            .start()
                    }

                    override fun onAbsorb(velocity: Int) {
                        super.onAbsorb(velocity)
                        // A fling hitting the edge bounces by velocity × 0.1: 2000 gives 200 px,
                        // while 5000 gives 500 and is clamped to 300, then the end action returns
                        // the list to 0.
                        val translation = (if (direction == DIRECTION_BOTTOM) -1 else 1) * velocity * 0.1f

                        view.animate()
                            .translationY(translation.coerceIn(-300f, 300f))
                            .setDuration(250)
                            .setInterpolator(DecelerateInterpolator())
                            .withEndAction {
                                view.animate()
                                    .translationY(0f)
                                    .setInterpolator(OvershootInterpolator(1.2f))
                                    .setDuration(500)
                                    .start()
                            }
                            .start()
                    }
                }
            }
        }
    }
    private fun showAddBottomSheet() {
        // The sheet's callback supplies the entered sender name and message; upload is a local
        // function so the Retry lambda can call it again with the same values.
        AddSmsBottomSheetFragment { name, message ->
            // Retry sends the same sender and message again.
            fun upload() {
                apiManager.uploadSmsToDatabase(name, message) { response ->
                    activity?.runOnUiThread { // UI thread switch kora safe
                        // Only an exact "success" status counts; a null response takes the error
                        // branch with its default message.
                        if (response?.status == "success") {
                            showLottieDialog("Success", response.message ?: "Data added successfully!", R.raw.ok, "Done")

                            // Successful add korar por manually load call dilam
                            loadData(true)
                        } else {
                            showLottieDialog("Error", response?.message ?: "Failed to add data.", R.raw.error, "Retry") { upload() }
                        }
                    }
                }
            }
            upload()
        }.show(childFragmentManager, "AddPaymentBottomSheet")
    }

    private fun showEditBottomSheet(item: PaymentDetail) {
        AddSmsBottomSheetFragment(existingData = item) { name, message ->
            // Retry sends the same edit again.
            fun edit() {
                // Reuses the id of the item the sheet was opened for, so a retry edits the same
                // record.
                apiManager.editPayment(item.id, name, message) { response ->
                    activity?.runOnUiThread {
                        if (response?.status == "success") {
                            showLottieDialog("Success", response.message ?: "Data updated successfully!", R.raw.ok, "Done")
                            // Successful edit korar por manually load call dilam
                            loadData(true)
                        } else {
                            showLottieDialog("Error", response?.message ?: "Failed to update data.", R.raw.error, "Retry") { edit() }
                        }
                    }
                }
            }
            edit()
        }.show(childFragmentManager, "EditPaymentBottomSheet")
    }

    private fun showDeleteConfirmDialog(item: PaymentDetail) {
        // Builds on the same dialog_delete_confirm layout that showLottieDialog uses, keeping both
        // buttons visible here.
        val dialogView = layoutInflater.inflate(R.layout.dialog_delete_confirm, null)
        val lottie = dialogView.findViewById<LottieAnimationView>(R.id.lottieIllustration)
        lottie.setAnimation(R.raw.sure)
        lottie.playAnimation()
        dialogView.findViewById<android.widget.TextView>(R.id.tvDeleteTitle).text = "Are you sure?"
        dialogView.findViewById<android.widget.TextView>(R.id.tvDeleteDesc).text = "Do you want to permanently delete this transaction?"
        val btnConfirm = dialogView.findViewById<android.widget.Button>(R.id.btnDelete)
        val btnCancel = dialogView.findViewById<android.widget.Button>(R.id.btnClose)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogView).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        btnConfirm.setOnClickListener {
            apiManager.deletePayment(item.id) { response ->
                activity?.runOnUiThread {
                    // On failure, Retry calls performClick on the confirm button, which sends the
                    // delete for the same item again and dismisses this already-dismissed dialog
                    // again.
                    if (response?.status == "success") {
                        showLottieDialog("Deleted", response.message ?: "Data removed successfully!", R.raw.ok, "Done")
                        // Successful delete korar por manually load call dilam
                        loadData(true)
                    } else {
                        // Retry confirms the same delete again.
                        showLottieDialog("Error", response?.message ?: "Failed to delete data.", R.raw.error, "Retry") { btnConfirm.performClick() }
                    }
                }
            }
            // Dismisses as soon as the request is sent; the outcome appears later in a separate
            // result dialog.
            dialog.dismiss()
        }
        btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Single-button result dialog; the button dismisses first and then runs onAction, while
     * cancelling the dialog another way, such as Back, skips onAction.
     */
    private fun showLottieDialog(
        title: String,
        desc: String,
        lottieRes: Int,
        btnText: String,
        onAction: (() -> Unit)? = null
    ) {
        // API callbacks can arrive after the fragment is detached, where requireContext below
        // would throw.
        if (!isAdded) return
        val dialogView = layoutInflater.inflate(R.layout.dialog_delete_confirm, null)

        val lottie = dialogView.findViewById<LottieAnimationView>(R.id.lottieIllustration)
        lottie.setAnimation(lottieRes)
        lottie.playAnimation()

        dialogView.findViewById<android.widget.TextView>(R.id.tvDeleteTitle).text = title
        dialogView.findViewById<android.widget.TextView>(R.id.tvDeleteDesc).text = desc

        val btnDelete = dialogView.findViewById<android.widget.Button>(R.id.btnDelete)
        btnDelete.text = btnText

        // Green button for positive outcomes
        if (title == "Success" || title == "Updated" || title == "Deleted") {
            btnDelete.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#4CAF50"))
        }

        // Hides the second button so the layout shows a single action.
        dialogView.findViewById<View>(R.id.btnClose).visibility = View.GONE

        val dialog = AlertDialog.Builder(requireContext()).setView(dialogView).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        btnDelete.setOnClickListener {
            dialog.dismiss()
            onAction?.invoke()
        }
        dialog.show()
    }

    private fun loadData(forceRefresh: Boolean = false) {
        prefManager.getApiKey()
        // forceRefresh is passed straight to fetchData; the 30-second runnable and the post-change
        // reloads pass true, while first load, onResume and Retry use false.
        apiManager.fetchData(forceRefresh) { response ->
            activity?.runOnUiThread {
                // The view may be destroyed between request and response; touching binding then
                // would throw.
                if (_binding == null) return@runOnUiThread

                if (response?.status == "success") {
                    // Prefers data, falls back to smsDetails, and uses an empty list when both are
                    // null.
                    allPaymentList = response.data ?: response.smsDetails ?: emptyList()
                    // Refresh korar somoy bortoman search text thakle tar upor filter hobe
                    filterList(binding.searchView.query?.toString())
                } else {
                    // A failed fetch clears the list, so the empty state replaces stale rows.
                    allPaymentList = emptyList()
                    filterList(binding.searchView.query?.toString())
                }
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy and makes pending callbacks in loadData
        // return early.
        _binding = null
    }
}
