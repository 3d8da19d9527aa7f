/*
 * Pairs each log event parameter constant with an integer code; getValue reads the code out and
 * fromInt turns a code back into its constant.
 */
package com.meta.horizon.platform.ovr.enums;

public enum LogEventParameter {
  Unknown(0),
  VrCurrency(1),
  VrRegistrationMethod(2),
  VrContentType(3),
  VrContent(4),
  VrContentId(5),
  VrSearchString(6),
  VrSuccess(7),
  VrMaxRatingValue(8),
  VrPaymentInfoAvailable(9),
  VrNumItems(10),
  VrLevel(11),
  VrDescription(12),
  AdType(13),
  VrOrderId(14),
  EventName(15),
  LogTime(16),
  ImplicitlyLogged(17),
  InBackground(18),
  VrPushCampaign(19),
  VrPushAction(20),
  VrIapProductType(21),
  VrContentTitle(22),
  VrTransactionId(23),
  VrTransactionDate(24),
  VrIapSubsPeriod(25),
  VrIapIsStartTrial(26),
  VrIapHasFreeTrial(27),
  VrIapTrialPeriod(28),
  VrIapTrialPrice(29),
  SessionId(30);

  private final int value;

  LogEventParameter(int value) {
    this.value = value;
  }

  /**
   * Linear search over values(), which builds a fresh array on each call. A code outside 0 to 30,
   * such as 31 or -1, matches nothing and throws IllegalArgumentException rather than returning
   * Unknown.
   */
  public static LogEventParameter fromInt(int value) {
    for (LogEventParameter enumValue : values()) {
      if (enumValue.getValue() == value) {
        return enumValue;
      }
    }
    throw new IllegalArgumentException("Invalid value: " + value);
  }

  public int getValue() {
    return value;
  }
}
