/*
 * Holds one tracking configuration in public mutable fields and gives it value semantics. equals,
 * hashCode and toString each cover all seventeen fields in declaration order. A shouldMigrate
 * setting exists only as the constant false in hashCode and toString, and no field stores it.
 * Because the fields are public and mutable, a config used as a hash key must not be changed while
 * it is stored.
 */
package app.analytics;

import java.util.List;
import java.util.Set;

import everid.EverIdMode;
import hashing.HashSteps;
import kotlin.jvm.internal.Intrinsics;
import logging.ExceptionLogLevel;
import logging.LogLevel;

public final class AnalyticsConfig {
  /**
   * equals compares this null-safely, but hashCode calls its hashCode directly, so it must be
   * non-null before hashing.
   */
  public List trackIds;

  public String trackDomain;

  public boolean anonymousTracking;

  /**
   * Must be non-null, because equals and hashCode both call methods on this side's value directly.
   */
  public Set suppressParams;

  /**
   * Compared with == in equals and hashed directly, so it must be non-null for hashCode.
   */
  public LogLevel logLevel;

  public int requestsIntervalMinutes;

  public boolean autoTracking;

  public boolean fragmentsAutoTracking;

  public int requestPerBatch;

  public boolean batchSupport;

  public boolean activityAutoTracking;

  public ExceptionLogLevel exceptionLogLevel;

  public boolean versionInEachRequest;

  /**
   * May be null: equals compares it null-safely and hashCode counts null as 0.
   */
  public String everId;

  public boolean userMatchingEnabled;

  /**
   * Must be non-null on this side, because equals calls equals on it; the other object's value may
   * be null.
   */
  public String temporarySessionId;

  /**
   * May be null; hashCode then adds nothing for it.
   */
  public EverIdMode everIdMode;

  /**
   * Returns true at once for the same instance and false for null or any other type. Otherwise it
   * returns true only when every field matches, with collections and strings compared by equals
   * and enums and primitives compared by ==.
   */
  @Override
  public final boolean equals(Object paramObject) {
    if (this != paramObject) {
      if (paramObject instanceof AnalyticsConfig) {
        if (Intrinsics.areEqual(this.trackIds, ((AnalyticsConfig)paramObject).trackIds) && Intrinsics.areEqual(this.trackDomain, ((AnalyticsConfig)paramObject).trackDomain) && this.anonymousTracking == ((AnalyticsConfig)paramObject).anonymousTracking && this.suppressParams.equals(((AnalyticsConfig)paramObject).suppressParams) && this.logLevel == ((AnalyticsConfig)paramObject).logLevel && this.requestsIntervalMinutes == ((AnalyticsConfig)paramObject).requestsIntervalMinutes && this.autoTracking == ((AnalyticsConfig)paramObject).autoTracking && this.fragmentsAutoTracking == ((AnalyticsConfig)paramObject).fragmentsAutoTracking && this.requestPerBatch == ((AnalyticsConfig)paramObject).requestPerBatch && this.batchSupport == ((AnalyticsConfig)paramObject).batchSupport && this.activityAutoTracking == ((AnalyticsConfig)paramObject).activityAutoTracking && this.exceptionLogLevel == ((AnalyticsConfig)paramObject).exceptionLogLevel && this.versionInEachRequest == ((AnalyticsConfig)paramObject).versionInEachRequest && Intrinsics.areEqual(this.everId, ((AnalyticsConfig)paramObject).everId) && this.userMatchingEnabled == ((AnalyticsConfig)paramObject).userMatchingEnabled && this.temporarySessionId.equals(((AnalyticsConfig)paramObject).temporarySessionId) && this.everIdMode == ((AnalyticsConfig)paramObject).everIdMode)
          return true; 
        return false;
      } 
      return false;
    } 
    return true;
  }

  /**
   * Folds the fields in the same order that equals checks them and passes 31 as the multiplier at
   * each HashSteps call, so equal configs produce equal hashes.
   */
  @Override
  public final int hashCode() {
    int hash = HashSteps.mixBoolean(HashSteps.mixString(this.trackIds.hashCode() * 31, this.trackDomain, 31), 31, this.anonymousTracking);
    // Each directly hashed field is added and then multiplied: with a running hash of 2 and a
    // suppressParams hash of 5, the result is (5 + 2) * 31 = 217.
    hash = (this.suppressParams.hashCode() + hash) * 31;
    hash = (this.logLevel.hashCode() + hash) * 31;
    hash = HashSteps.mixBoolean(HashSteps.mixBoolean(HashSteps.mixInt(this.requestsIntervalMinutes, hash, 31), 31, this.autoTracking), 31, this.fragmentsAutoTracking);
    hash = HashSteps.mixBoolean(HashSteps.mixBoolean(HashSteps.mixInt(this.requestPerBatch, hash, 31), 31, this.batchSupport), 31, this.activityAutoTracking);
    // shouldMigrate is always false
    hash = HashSteps.mixBoolean(HashSteps.mixBoolean((this.exceptionLogLevel.hashCode() + hash) * 31, 31, false), 31, this.versionInEachRequest);
    String everIdValue = this.everId;
    int everIdHash;
    // A null everId contributes 0, which matches equals treating two nulls as equal.
    if (everIdValue == null) {
      everIdHash = 0;
    } else {
      everIdHash = everIdValue.hashCode();
    } 
    hash = HashSteps.mixString(HashSteps.mixBoolean((hash + everIdHash) * 31, 31, this.userMatchingEnabled), this.temporarySessionId, 31);
    EverIdMode mode = this.everIdMode;
    // everIdMode is added last with no trailing multiply, and a null mode leaves the hash
    // unchanged.
    if (mode != null)
      hash = hash + mode.hashCode(); 
    return hash;
  }

  /**
   * Copies each field into a local, then appends the fields in declaration order. Null fields
   * print as the text null. The output begins with ConfigAdapter( rather than the class name.
   */
  @Override
  public final String toString() {
    List trackIdsValue = this.trackIds;
    String trackDomainValue = this.trackDomain;
    boolean anonymousTrackingValue = this.anonymousTracking;
    Set suppressParamsValue = this.suppressParams;
    LogLevel logLevelValue = this.logLevel;
    int intervalMinutes = this.requestsIntervalMinutes;
    boolean autoTrackingValue = this.autoTracking;
    boolean fragmentsAutoTrackingValue = this.fragmentsAutoTracking;
    int perBatch = this.requestPerBatch;
    boolean batchSupportValue = this.batchSupport;
    boolean activityAutoTrackingValue = this.activityAutoTracking;
    ExceptionLogLevel exceptionLogLevelValue = this.exceptionLogLevel;
    boolean versionInEachRequestValue = this.versionInEachRequest;
    String everIdValue = this.everId;
    boolean userMatchingEnabledValue = this.userMatchingEnabled;
    String temporarySessionIdValue = this.temporarySessionId;
    EverIdMode everIdModeValue = this.everIdMode;
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("ConfigAdapter(trackIds=");
    stringBuilder.append(trackIdsValue);
    stringBuilder.append(", trackDomain=");
    stringBuilder.append(trackDomainValue);
    stringBuilder.append(", anonymousTracking=");
    stringBuilder.append(anonymousTrackingValue);
    stringBuilder.append(", suppressParams=");
    stringBuilder.append(suppressParamsValue);
    stringBuilder.append(", logLevel=");
    stringBuilder.append(logLevelValue);
    stringBuilder.append(", requestsIntervalMinutes=");
    stringBuilder.append(intervalMinutes);
    stringBuilder.append(", autoTracking=");
    stringBuilder.append(autoTrackingValue);
    stringBuilder.append(", fragmentsAutoTracking=");
    stringBuilder.append(fragmentsAutoTrackingValue);
    stringBuilder.append(", requestPerBatch=");
    stringBuilder.append(perBatch);
    stringBuilder.append(", batchSupport=");
    stringBuilder.append(batchSupportValue);
    stringBuilder.append(", activityAutoTracking=");
    stringBuilder.append(activityAutoTrackingValue);
    stringBuilder.append(", exceptionLogLevel=");
    stringBuilder.append(exceptionLogLevelValue);
    stringBuilder.append(", shouldMigrate=false, versionInEachRequest=");
    stringBuilder.append(versionInEachRequestValue);
    stringBuilder.append(", everId=");
    stringBuilder.append(everIdValue);
    stringBuilder.append(", userMatchingEnabled=");
    stringBuilder.append(userMatchingEnabledValue);
    stringBuilder.append(", temporarySessionId=");
    stringBuilder.append(temporarySessionIdValue);
    stringBuilder.append(", everIdMode=");
    stringBuilder.append(everIdModeValue);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
