/*
 * The empty subclass NextVideo reuses PartialProgram's id, title and permaLink.
 */
package com.talvevik.plus.provider.models;

public class VideoDetail {

    public static class Response {

        public static class NextVideo extends GenericModels.PartialProgram {
        }
    }
}
