// R8's renamed names of kotlinx.coroutines.android.HandlerContext (internal) and HandlerDispatcher (sealed), as the read-back code uses them: f is a typealias of the real class, e_2(handler) builds the real HandlerContext through the public Handler.asCoroutineDispatcher().
package app.mainthread

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

typealias f = HandlerDispatcher

fun e_2(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()
