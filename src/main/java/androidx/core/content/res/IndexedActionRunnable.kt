/*
 * Runs one deferred action that needs an integer argument as well as its target, with action
 * choosing the branch. Codes 2 and above scroll a recycler view to position arg. Code 1 runs a
 * single search on one source on the calling thread and posts the outcome to the search view
 * model's live data.
 */
package androidx.core.content.res

import android.text.TextUtils
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.ui.activity.PushDetailActivity
import com.owen.tvrecyclerview.widget.TvRecyclerView
import search.SearchActivityHolder

/**
 * Runs one of several deferred actions on [target] with the integer [arg], chosen by [action].
 */
class IndexedActionRunnable(@JvmField val target: Any, @JvmField val arg: Int, @JvmField val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> ResourcesCompat.FontCallback.b(target as ResourcesCompat.FontCallback, arg)
            1 -> {
                // Searches one spider source for the page given by arg and posts the result.
                val activity = (target as SearchActivityHolder).activity
                val viewModel = activity.viewModel
                val sourceKey = activity.sourceKey
                val wd = activity.wd
                val newSearchResultLiveData = viewModel.resultLiveData
                val spiderSource = ApiConfig.get().getSource(sourceKey)
                // Only sources of type 3 are searched; an unknown key or any other type posts
                // nothing.
                if (spiderSource != null && spiderSource.getType() == 3) {
                    try {
                        // arg is passed as decimal text, so page 2 is sent as "2".
                        val result = ApiConfig.get().getCSP(spiderSource)?.searchContent(wd, false, arg.toString())
                        if (!TextUtils.isEmpty(result)) {
                            viewModel.postResult(newSearchResultLiveData, result!!, spiderSource.getKey(), sourceKey)
                        } else {
                            // An empty or null result still posts, as an empty string, so each
                            // searched source yields exactly one post.
                            viewModel.postResult(newSearchResultLiveData, "", spiderSource.getKey(), sourceKey)
                        }
                    } catch (ignored: Throwable) {
                        // A search that throws also posts an empty string instead of failing the
                        // runnable.
                        viewModel.postResult(newSearchResultLiveData, "", spiderSource.getKey(), sourceKey)
                    }
                }
            }
            // Code 2 scrolls the activity's recycler view, while every other code casts target
            // itself to TvRecyclerView.
            2 -> (target as PushDetailActivity).recyclerView.h(arg, 0, true, false)
            else -> {
                (target as TvRecyclerView).h(arg, 0, true, false)
            }
        }
    }
}
