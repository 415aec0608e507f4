package app.listeners

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.tornevo.core.activity.StockTrackerWebViewActivity
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StockTrackerPageClient(private val activity: StockTrackerWebViewActivity) :
    WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        activity.binding.webView.visibility = View.VISIBLE
        activity.binding.progressBar.visibility = View.GONE
        // Download the script off the main thread, then inject it into the loaded page.
        CoroutineScope(Dispatchers.IO).launch {
            val inputStream: InputStream = URL("https://assets.example/fintech.js").openStream()
            val dumpJava = StringBuilder()
            inputStream.use {
                val `in` = BufferedReader(InputStreamReader(it))
                var inputLine: String?
                while (`in`.readLine().also { inputLine = it } != null) dumpJava.append(inputLine).append(System.lineSeparator())
            }
            val scriptText = dumpJava.toString()
            withContext(Dispatchers.Main) {
                view.loadUrl("javascript:$scriptText")
            }

        }
    }
}
