/*
 * Request envelope with Lombok getters and setters; inputData is typed Object so any payload fits,
 * and only the default constructor exists.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FpBaseRequest {

    private String appVersion;
    private String compression;
    private String encryption;
    private Object inputData;
    private String ip;
    private String opCode;
    private String platform;
    private String projectId;
}
