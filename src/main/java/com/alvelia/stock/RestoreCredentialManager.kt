/*
 * Runs a restore-credential flow at app lifecycle events and inside a backup agent. Each lifecycle
 * hook starts a separate coroutine on one shared scope. That coroutine runs one or two steps of
 * the flow under a 45-second timeout, and any error other than cancellation is dropped. The
 * backup-agent path builds its own flow with shorter timeouts and blocks the caller until a result
 * arrives or a deadline passes. A pending file under the no-backup directory is given to the
 * agent's session, then checked against the current Firebase user and consumed by the agent
 * sign-in methods.
 */
package com.alvelia.stock

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

object RestoreCredentialManager
{
    private const val OPERATION_TIMEOUT_MILLIS = 45_000L
    private const val DIRECTORY = "restoreKey"
    private const val FILE_PENDING = "pending"
    const val BACKUP_AGENT_DEADLINE_MILLIS = 20_000L
    const val BACKUP_AGENT_CREDENTIAL_TIMEOUT_MILLIS = 4_000L
    const val BACKUP_AGENT_CONNECT_TIMEOUT_MILLIS = 5_000
    const val BACKUP_AGENT_READ_TIMEOUT_MILLIS = 5_000

    @Volatile
    var flowForTests: RestoreCredentialFlow? = null

    // Enabled when a test flow is injected, or otherwise unless network access is refused for
    // tests.
    private val isEnabled get() = flowForTests != null || !HttpUtil.isNetworkRefusedForTests

    // Set on the first onAppLaunch so that later calls do nothing for the life of the process.
    private var launchChecked = false

    val flow: RestoreCredentialFlow by lazy { createFlow() }

    private fun createFlow(): RestoreCredentialFlow
    {
        val appContext = UiUtil.ctx.applicationContext
        return RestoreCredentialFlow(
            CredentialManagerRestoreKeyDevice(appContext),
            HttpRestoreKeyServer(),
            AppRestoreKeySession(),
            appContext.noBackupFilesDir.resolve(DIRECTORY))
    }

    fun directoryOf(context: Context) = context.noBackupFilesDir.resolve(DIRECTORY)

    // SupervisorJob keeps one failed or timed-out coroutine from cancelling the scope or its
    // siblings.
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private fun launch(block: suspend (RestoreCredentialFlow) -> Unit)
    {
        if (!isEnabled)
        {
            return
        }
        scope.launch()
        {
            try
            {
                withTimeout(OPERATION_TIMEOUT_MILLIS)
                {
                    // flowForTests is read here at run time, so when it is set the lazy production
                    // flow and UiUtil.ctx are never touched.
                    block(flowForTests ?: flow)
                }
            }
            catch (e: CancellationException)
            {
                // Rethrown so that cancellation, including the timeout from withTimeout, ends the
                // coroutine as a cancellation rather than being swallowed.
                throw e
            }
            catch (e: Throwable)
            {
                //ignore
            }
        }
    }

    fun onAppLaunch()
    {
        if (launchChecked)
        {
            return
        }
        launchChecked = true

        // Clearing runs in its own coroutine, so it proceeds concurrently with restore and create
        // and is unaffected by their failures.
        launch()
        {
            it.finishClearIfOwed()
        }
        launch()
        {
            it.restoreIfNeeded()
            // Reached only if restoreIfNeeded returns normally; a throw skips creation until the
            // next trigger.
            it.createIfNeeded()
        }
    }

    fun onSignedIn()
    {
        launch()
        {
            it.createIfNeeded()
        }
    }

    fun onPasswordChanged()
    {
        launch()
        {
            it.createIfNeeded(true)
        }
    }

    fun onSignedOut()
    {
        launch()
        {
            it.clear()
        }
    }

    private fun pendingFile(context: Context) = directoryOf(context).resolve(FILE_PENDING)

    fun restoreInBackupAgent(context: Context): RestoreKeyRestoreResult
    {
        return try
        {
            // Falls back to the given context when applicationContext is null.
            val appContext = context.applicationContext ?: context
            val agentFlow = RestoreCredentialFlow(
                CredentialManagerRestoreKeyDevice(appContext, BACKUP_AGENT_CREDENTIAL_TIMEOUT_MILLIS),
                HttpRestoreKeyServer(BACKUP_AGENT_CONNECT_TIMEOUT_MILLIS, BACKUP_AGENT_READ_TIMEOUT_MILLIS),
                BackupAgentRestoreKeySession(appContext, pendingFile(appContext)),
                directoryOf(appContext))
            restoreInBackupAgent(agentFlow, BACKUP_AGENT_DEADLINE_MILLIS)
        }
        catch (e: Throwable)
        {
            // Any failure while building the agent flow is reported as FAILED instead of
            // propagating into the agent.
            RestoreKeyRestoreResult.FAILED
        }
    }

    fun restoreInBackupAgent(flow: RestoreCredentialFlow, deadlineMillis: Long): RestoreKeyRestoreResult
    {
        // A capacity-1 queue serves as a one-shot handoff, so offer never blocks the coroutine.
        val result = LinkedBlockingQueue<RestoreKeyRestoreResult>(1)
        val restoreJob = scope.launch()
        {
            result.offer(
                try
                {
                    flow.restoreInBackupAgent()
                }
                catch (e: CancellationException)
                {
                    throw e
                }
                catch (e: Throwable)
                {
                    RestoreKeyRestoreResult.FAILED
                })
        }

        val restoreResult = try
        {
            // Blocks the calling thread. For example, with a 20,000 ms deadline, a restore that
            // finishes at 3 s returns then, while one still running at 20 s yields null.
            result.poll(deadlineMillis, TimeUnit.MILLISECONDS)
        }
        catch (e: InterruptedException)
        {
            // An interrupt is handled the same way as a timeout.
            null
        }
        if (restoreResult == null)
        {
            // Cancels the abandoned restore so it stops; any result it offers later is never read.
            restoreJob.cancel()
        }
        return restoreResult ?: RestoreKeyRestoreResult.FAILED
    }

    fun hasAgentSignin(): Boolean
    {
        if (!isEnabled)
        {
            return false
        }
        return try
        {
            val file = pendingFile(UiUtil.ctx)
            if (!file.exists())
            {
                false
            }
            else
            {
                val uid = FirebaseAuth.getInstance().currentUser?.uid
                // A pending file with no signed-in user is treated as stale and removed.
                if (uid.isNullOrEmpty())
                {
                    file.delete()
                    false
                }
                else if (User.isEmailLoginUser)
                {
                    //Email login users drop the pending agent sign-in and are signed out.
                    file.delete()
                    FirebaseAuth.getInstance().signOut()
                    false
                }
                else
                {
                    // The file is kept so that completeAgentSignin can consume it.
                    true
                }
            }
        }
        catch (e: Throwable)
        {
            false
        }
    }

    fun completeAgentSignin(): Boolean
    {
        // Runs the same checks again, so stale or email-login cases are cleaned up rather than
        // completed.
        if (!hasAgentSignin())
        {
            return false
        }
        return try
        {
            // Deleting first means a pending sign-in completes at most once, even if userDidSignin
            // throws.
            pendingFile(UiUtil.ctx).delete()
            User.userDidSignin(true)
            true
        }
        catch (e: Throwable)
        {
            false
        }
    }
}
