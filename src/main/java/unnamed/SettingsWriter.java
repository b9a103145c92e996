/*
 * Builder for a SettingsMessage. Every void method first calls copyOnWrite and then calls the
 * same-named method on the SettingsMessage in instance. getEntryList, getEntryCount and getAppId
 * read instance without calling copyOnWrite. Arguments given as builders are turned into messages
 * with build() at the moment of the call.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SettingsWriter extends LiteMessageBuilder {

  /**
   * Each method casts instance to SettingsMessage, so this builder only works over a
   * SettingsMessage; anything else fails with ClassCastException.
   */
  public final void setDeviceInfo(final DeviceInfo v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setDeviceInfo(v);
  }

  public final void setNetworkInfo(final NetworkInfo v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setNetworkInfo(v);
  }

  public final void setTimestampMs(final long v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setTimestampMs(v);
  }

  /**
   * v.build() runs now, and its result must be an AppInfo or the cast fails.
   */
  public final void setAppInfo(final AppInfoBuilder v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setAppInfo((AppInfo)v.build());
  }

  public final void setAppId(final String v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setAppId(v);
  }

  public final void setAppVersion(final String v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setAppVersion(v);
  }

  /**
   * Clearing also mutates the message, so it too calls copyOnWrite before touching instance.
   */
  public final void clearAppVersion() {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).clearAppVersion();
  }

  public final void setPackageName(final String v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setPackageName(v);
  }

  public final void clearPackageName() {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).clearPackageName();
  }

  /**
   * Accepts only an ArrayList, while addAllTags below accepts any List.
   */
  public final void addAllExperimentIds(final ArrayList list) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).addAllExperimentIds(list);
  }

  public final void setOsVersion(final String v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setOsVersion(v);
  }

  public final void setApiLevel(final int v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setApiLevel(v);
  }

  public final void clearOsVersion() {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).clearOsVersion();
  }

  public final void addAllTags(final List list) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).addAllTags(list);
  }

  public final void setInstallTimeMs(final long v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setInstallTimeMs(v);
  }

  public final void setUpdateTimeMs(final long v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setUpdateTimeMs(v);
  }

  public final void setSdkVersion(final String v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setSdkVersion(v);
  }

  public final void setLocale(final String v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setLocale(v);
  }

  public final void setUptimeMs(final long v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setUptimeMs(v);
  }

  public final void setLimitAdTracking(final boolean v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setLimitAdTracking(v);
  }

  /**
   * Wraps the entries in an unmodifiable view, so callers cannot add or remove through it; changes
   * go through setEntry, addEntry, removeEntry or clearEntries.
   */
  public final List getEntryList() {
    return Collections.unmodifiableList(((SettingsMessage)this.instance).getEntryList());
  }

  /**
   * Reads the count without copyOnWrite, since nothing is changed.
   */
  public final int getEntryCount() {
    return ((SettingsMessage)this.instance).getEntryCount();
  }

  /**
   * The index addresses the same positions seen through getEntryList; the built entry must be a
   * SettingsEntry.
   */
  public final void setEntry(final int index, final SettingsEntryBuilder v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setEntry(index, (SettingsEntry)v.build());
  }

  /**
   * The new entry is built from v at this call and passed to addEntry on the message.
   */
  public final void addEntry(final SettingsEntryBuilder v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).addEntry((SettingsEntry)v.build());
  }

  /**
   * The int is forwarded unchanged to the message's removeEntry.
   */
  public final void removeEntry(final int v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).removeEntry(v);
  }

  /**
   * Like the other builder-typed setters, the SessionInfo is built at call time and then cast.
   */
  public final void setSessionInfo(final SessionInfoBuilder v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setSessionInfo((SessionInfo)v.build());
  }

  public final void clearSessionInfo() {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).clearSessionInfo();
  }

  public final void setSessionStartMs(final long v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setSessionStartMs(v);
  }

  public final void clearSessionStart() {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).clearSessionStart();
  }

  public final void setLatencyMs(final long v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setLatencyMs(v);
  }

  public final void clearLatency() {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).clearLatency();
  }

  public final void clearEntries() {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).clearEntries();
  }

  /**
   * Takes no argument and passes none to the message's setDeviceModel.
   */
  public final void setDeviceModel() {
    String model = Build.MODEL;
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setDeviceModel();
  }

  public final void setCountryCode(final String v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setCountryCode(v);
  }

  public final void setScreenWidth(final int v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setScreenWidth(v);
  }

  public final void setCarrierName(final String v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setCarrierName(v);
  }

  /**
   * Returns the app id currently held by instance, without copyOnWrite.
   */
  public final String getAppId() {
    return ((SettingsMessage)this.instance).getAppId();
  }

  public final void setTimeZone(final String v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setTimeZone(v);
  }

  public final void setSessionId(final String v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setSessionId(v);
  }

  public final void setMemoryBytes(final long v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setMemoryBytes(v);
  }

  public final void clearSessionId() {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).clearSessionId();
  }

  public final void setRequestId(final String v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setRequestId(v);
  }

  public final void setDebugMode(final boolean v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setDebugMode(v);
  }

  public final void setUserAgent(final String v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setUserAgent(v);
  }

  public final void setStorageBytes(final long v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setStorageBytes(v);
  }

  public final void setScreenHeight(final int v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setScreenHeight(v);
  }

  public final void clearRequestId() {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).clearRequestId();
  }

  public final void setNetworkType(final int v) {
    this.copyOnWrite();
    ((SettingsMessage)this.instance).setNetworkType(v);
  }

  /**
   * The message given here goes to LiteMessageBuilder's constructor; all methods reach it through
   * this.instance.
   */
  public SettingsWriter(LiteMessage message) {
    super(message);
  }
}
