/*
 * Two public strings pairing a resource id with a file URL.
 */
package com.alsator.RedCrossPad.dto;

public class FileDTO {
    public String resourceId;
    public String fileUrl;
}
