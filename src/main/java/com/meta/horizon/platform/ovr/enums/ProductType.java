/*
 * Encodes product types as the integer codes 0 to 3 and back; fromInt(2) returns CONSUMABLE, and
 * an unlisted code throws rather than mapping to Unknown.
 */
package com.meta.horizon.platform.ovr.enums;

public enum ProductType {
  Unknown(0),
  DURABLE(1),
  CONSUMABLE(2),
  SUBSCRIPTION(3);

  private final int value;

  ProductType(int value) {
    this.value = value;
  }

  public static ProductType fromInt(int value) {
    for (ProductType enumValue : values()) {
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
