/*
 * Builds the body for a cart description request. basicInfo carries an email address, and tickets
 * lists the chosen ticket types, each with its attendee question answers. Callers fill it through
 * setters; nothing here checks the email or the ticket list, and the getters return the same list
 * objects that were set.
 */
package com.talvevik.plus.models;

import java.io.Serializable;
import java.util.ArrayList;

public class CartDescribeRequest implements Serializable {
    private BasicInfo basicInfo;
    private ArrayList<Ticket> tickets;

    public void setBasicInfo(BasicInfo basicInfo) {
        this.basicInfo = basicInfo;
    }

    public void setTickets(ArrayList<Ticket> tickets) {
        this.tickets = tickets;
    }

    public BasicInfo getBasicInfo() {
        return basicInfo;
    }

    public ArrayList<Ticket> getTickets() {
        return tickets;
    }

    public static class BasicInfo {
        private String emailAddress;

        public void setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }

        public String getEmailAddress() {
            return emailAddress;
        }
    }

    public static class Ticket {
        /**
         * Ticket type ids are Strings here, while CartTicketData stores ticketTypeId as an int.
         */
        private String ticketTypeId;
        private ArrayList<AttendeeQuestion> attendeeQuestions;

        public void setAttendeeQuestions(ArrayList<AttendeeQuestion> attendeeQuestions) {
            this.attendeeQuestions = attendeeQuestions;
        }

        public void setTicketTypeId(String ticketTypeId) {
            this.ticketTypeId = ticketTypeId;
        }

        public String getTicketTypeId() {
            return ticketTypeId;
        }

        public ArrayList<AttendeeQuestion> getAttendeeQuestions() {
            return attendeeQuestions;
        }
    }

    /**
     * Unlike BasicInfo and Ticket, this is a non-static inner class, so creating one with new
     * outside CartDescribeRequest needs an enclosing instance, as in request.new
     * AttendeeQuestion().
     */
    public class AttendeeQuestion {
        private String questionId;
        /**
         * Declared as Object, so a value of any type can be stored, and a serializer writes
         * whatever runtime type is set.
         */
        private Object answerId;
        private Object answerText;

        public void setAnswerId(Object answerId) {
            this.answerId = answerId;
        }

        public void setAnswerText(Object answerText) {
            this.answerText = answerText;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getQuestionId() {
            return questionId;
        }

        public Object getAnswerId() {
            return answerId;
        }

        public Object getAnswerText() {
            return answerText;
        }
    }
}
