// Stand-in for the Google Mobile Ads SDK (not served): the user id and custom data sent with a reward to the app's server.
package unnamed

class ServerSideVerificationOptions(val userId: String, val customData: String)
