/*
 * Wraps Android Credential Manager restore credentials behind the RestoreKeyDevice operations to
 * clear, create and read a restore key. Every call runs inside guarded and withTimeoutOrNull, so a
 * timeout or an unexpected exception becomes a fallback value (false, null or Failed) instead of
 * propagating. Only coroutine cancellation is rethrown. The CredentialManager is built lazily from
 * the given context on first use.
 */
package com.alvelia.stock

import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.ClearCredentialProviderConfigurationException
import androidx.credentials.exceptions.ClearCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.NoCredentialException
import androidx.credentials.exceptions.restorecredential.E2eeUnavailableException
import androidx.credentials.restorecredential.CreateRestoreCredentialRequest
import androidx.credentials.restorecredential.CreateRestoreCredentialResponse
import androidx.credentials.restorecredential.GetRestoreCredentialOption
import androidx.credentials.restorecredential.RestoreCredential
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

class CredentialManagerRestoreKeyDevice(
    internal val context: Context,
    private val timeoutMillis: Long = TIMEOUT_MILLIS,
) : RestoreKeyDevice {
    private val credentialManager by lazy { CredentialManager.create(context) }

    override suspend fun clear(): Boolean {
        // Generic clear first; its outcome is discarded, so a failure or timeout here still lets
        // the restore-specific clear below run.
        guarded(Unit) {
            withTimeoutOrNull(timeoutMillis) {
                @Suppress("DEPRECATION")
                credentialManager.clearCredentialState(ClearCredentialStateRequest())
            }
        }
        // The clear result comes only from this restore-credential clear: true on success or when
        // the provider cannot clear restore credentials, false on timeout or any other exception.
        return guarded(false) {
            withTimeoutOrNull(timeoutMillis) {
                try {
                    credentialManager.clearCredentialState(
                        ClearCredentialStateRequest("androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL")
                    )
                } catch (_: ClearCredentialProviderConfigurationException) {
                    // Clearing restore credentials is not available; treated as cleared.
                } catch (_: ClearCredentialUnsupportedException) {
                    // Clearing restore credentials is not supported; treated as cleared.
                }
                true
            }
        }
    }

    override suspend fun create(optionsJson: String): String? = guarded(null) {
        withTimeoutOrNull(timeoutMillis) {
            // The first attempt asks for cloud backup; any exception other than
            // E2eeUnavailableException skips the retry and guarded returns null.
            val response = try {
                credentialManager.createCredential(
                    context,
                    CreateRestoreCredentialRequest(
                        requestJson = optionsJson,
                        isCloudBackupEnabled = true,
                    ),
                )
            } catch (_: E2eeUnavailableException) {
                // Retries the same options with cloud backup disabled, for when end-to-end
                // encryption is unavailable.
                credentialManager.createCredential(
                    context,
                    CreateRestoreCredentialRequest(
                        requestJson = optionsJson,
                        isCloudBackupEnabled = false,
                    ),
                )
            }
            (response as? CreateRestoreCredentialResponse)?.responseJson
        }
    }

    override suspend fun read(optionsJson: String): RestoreKeyRead = guarded(RestoreKeyRead.Failed) {
        withTimeoutOrNull(timeoutMillis) {
            try {
                val result = credentialManager.getCredential(
                    context,
                    GetCredentialRequest(listOf(GetRestoreCredentialOption(optionsJson))),
                )
                // A returned credential that is not a RestoreCredential is reported as None rather
                // than Failed.
                val credential = result.credential as? RestoreCredential
                if (credential != null) {
                    RestoreKeyRead.Found(credential.authenticationResponseJson)
                } else {
                    RestoreKeyRead.None
                }
            } catch (_: NoCredentialException) {
                // No stored restore credential is a normal None outcome, distinct from Unsupported
                // for provider configuration errors.
                RestoreKeyRead.None
            } catch (_: GetCredentialProviderConfigurationException) {
                RestoreKeyRead.Unsupported
            }
        } ?: RestoreKeyRead.Failed
    }

    /**
     * withTimeoutOrNull yields null on timeout, which becomes fallback; rethrowing
     * CancellationException keeps the caller's coroutine cancellation working.
     */
    private suspend fun <T> guarded(fallback: T, block: suspend () -> T?): T =
        try {
            block() ?: fallback
        } catch (error: CancellationException) {
            throw error
        } catch (_: Throwable) {
            fallback
        }

    companion object {
        /**
         * Applies per Credential Manager call, so clear, which makes two calls, can wait up to
         * 20,000 ms in total.
         */
        const val TIMEOUT_MILLIS = 10_000L
    }
}
