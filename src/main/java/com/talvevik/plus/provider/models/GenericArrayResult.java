/*
 * A generic list reply. Response<E> holds a response code, a message, a total count and a result
 * list of caller-chosen element type E, plus filter parameters and instructor specialties carried
 * in the same envelope.
 */
package com.talvevik.plus.provider.models;

import com.talvevik.plus.models.Instructor;

import java.util.ArrayList;

public class GenericArrayResult {
    /**
     * Static nested and generic, so it is created as new GenericArrayResult.Response<Instructor>()
     * without an outer instance. The type argument fixes what getResult returns.
     */
    public static final class Response<E> {
        private int responseCode;
        private String message;
        /**
         * total is stored as set and is not computed from result, so it can differ from
         * result.size(). total reads 0 and result reads null until set.
         */
        private int total;
        private ArrayList<E> result;
        private ArrayList<GenericModels.FilterParam> filterParams;

        private ArrayList<Instructor.Speciality> specialty;

        public void setFilterParams(ArrayList<GenericModels.FilterParam> filterParams) {
            this.filterParams = filterParams;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResponseCode(int responseCode) {
            this.responseCode = responseCode;
        }

        public void setResult(ArrayList<E> result) {
            this.result = result;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setSpecialty(ArrayList<Instructor.Speciality> specialty) {
            this.specialty = specialty;
        }

        public int getResponseCode() {
            return this.responseCode;
        }

        public String getMessage() {
            return this.message;
        }

        public int getTotal() {
            return this.total;
        }

        public ArrayList<E> getResult() {
            return this.result;
        }

        public ArrayList<GenericModels.FilterParam> getFilterParams() {
            return this.filterParams;
        }

        public ArrayList<Instructor.Speciality> getSpecialty() {
            return this.specialty;
        }

    }
}
