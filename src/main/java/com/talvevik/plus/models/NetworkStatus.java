/*
 * Carries four separate connectivity flags. Lombok generates the builder, both constructors,
 * per-field accessors and toString, and every flag stays false unless set.
 */
package com.talvevik.plus.models;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class NetworkStatus {

    @Setter
    @Getter
    boolean connectedToInternet;

    @Setter
    @Getter
    boolean wifi;

    @Setter
    @Getter
    boolean mobileData;

    @Setter
    @Getter
    boolean metered;

}
