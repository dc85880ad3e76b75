package com.apptegy.rooms.notification.center.provider.respository.remote.api.models;

import java.util.List;

/** Body of an activity page (ActivityApi): the announcements list reads each one's title. */
public class AnnouncementsListDTO {
    /**
     * Null when the body has no such field.
     */
    public List<Announcement> announcements;

    /** One announcement of the page. */
    public static class Announcement {
        /**
         * Null when the announcement has no title.
         */
        public String title;
    }
}
