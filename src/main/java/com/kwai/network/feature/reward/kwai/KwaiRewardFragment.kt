package com.kwai.network.feature.reward.kwai

import android.app.Fragment
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kwai.network.core.PresenterView
import com.kwai.network.core.RewardPagePresenter
import com.kwai.network.core.ViewTimer

/**
 * The reward page. Whoever shows it sets [presenter]'s model.
 */
class KwaiRewardFragment : Fragment(), PresenterView {
    /**
     * Each fragment gets its own timer, set up with the fragment before any view exists.
     */
    val presenter = RewardPagePresenter(this).apply { viewTimer = ViewTimer() }
    var rewardEmptyView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        // Hidden at first; once shown it covers the whole page.
        rewardEmptyView = View(inflater.context).apply {
            setBackgroundColor(Color.DKGRAY)
            visibility = View.GONE
        }
        root.addView(rewardEmptyView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        return root
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        // Presenter pauses before the fragment does, the reverse of start and resume.
        presenter.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Presenter is torn down first, matching the order in onPause.
        presenter.onDestroy()
        super.onDestroy()
    }
}
