package app.ui.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.logging.Logger
import com.app.gofast.vpn.databinding.FragmentHomeBinding
import com.app.gofast.vpn.databinding.FragmentSplashBinding
import com.app.gofast.vpn.ui.home.HomeFragment
import timber.log.Timber

/**
 * Generic fragment base class with ViewBinding support.
 *
 * Provides:
 *  - Automatic binding creation via [onCreateView]
 *  - Binding release when the view is destroyed
 *  - Lifecycle logging
 *  - Helper for delayed UI actions
 *
 * Subclasses must implement [onViewReady] to initialize UI.
 *
 * @param VB ViewBinding type
 */

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /** Main thread handler for UI tasks */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Pending delayed callbacks, removed when the view is destroyed */
    private val pendingCallbacks = mutableListOf<Runnable>()

    /** Nullable binding reference (prevents memory leaks) */
    private var _binding: VB? = null

    /**
     * Safe binding accessor.
     *
     * @throws IllegalStateException if accessed outside view lifecycle
     */
    val binding: VB
        get() = checkNotNull(_binding) {
            "View is not available (onCreateView not called or already destroyed)"
        }

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // HomeFragment gets FragmentHomeBinding and every other subclass gets
        // FragmentSplashBinding. The cast to VB is unchecked, so a subclass's VB must match the
        // binding chosen here for it.
        _binding = when (this) {
            is HomeFragment -> FragmentHomeBinding.inflate(inflater, container, false) as VB
            else -> FragmentSplashBinding.inflate(inflater, container, false) as VB
        }
        // This read through the checked getter succeeds because _binding was assigned on the line
        // above.
        return binding.root
    }

    /**
     * Hook called after binding creation.
     * Use this instead of overriding [onViewCreated].
     */
    protected abstract fun onViewReady(view: View)

    /**
     * This is final so subclasses start their UI in onViewReady. It runs after onCreateView, so
     * binding is already set.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewReady(view)
    }

    /**
     * Callbacks are removed before _binding is cleared, so no delayed task can run after this
     * point and hit the getter's IllegalStateException.
     */
    override fun onDestroyView() {

        // Cancel all pending UI callbacks
        pendingCallbacks.forEach {
            mainHandler.removeCallbacks(it)
        }
        pendingCallbacks.clear()

        super.onDestroyView()

        Logger.log(
            Timber.Forest,
            "[GoFastVPN_onDestroyView]",
            arrayOf(),
            0,
            this::class.java.name
        )

        // Release binding reference
        _binding = null
    }


    /**
     * Runs a delayed callback on the main thread.
     *
     * Automatically removed on view destruction.
     *
     * @param callback callback execution logic
     * @param delayMs delay in milliseconds
     *
     * Example:
     * ```
     * runDelayed({ navigate() }, 200)
     * ```
     */
    fun runDelayed(callback: () -> Unit, delayMs: Long) {
        // Each call wraps the lambda in a new Runnable, so removeCallbacks in onDestroyView
        // targets exactly the instances posted here.
        val runnable = Runnable { callback() }
        // Entries stay in the list after they run and are only dropped in onDestroyView.
        pendingCallbacks.add(runnable)
        mainHandler.postDelayed(runnable, delayMs)
    }
}
