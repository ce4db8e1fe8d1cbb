package com.zenvitix.live.ui.audio.floatview;

import java.io.Serializable;

/** The audio room kept alive behind the floating bubble, and whether the bubble is up. */
public class AudioRoomFloatState {
    private static final AudioRoomFloatState INSTANCE = new AudioRoomFloatState();

    private boolean showing;
    private boolean permissionGranted;
    private Room room;

    public static AudioRoomFloatState getInstance() {
        return INSTANCE;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public Room getRoom() {
        return room;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    /** Forgets a room left over from an earlier session unless its bubble is still up. */
    public void reset() {
        if (!showing) {
            room = null;
        }
    }

    public String getRoomInfo() {
        return "room=" + (room == null ? "none" : room.getRoomId()) + " showing=" + showing + " permission=" + permissionGranted;
    }

    /** The last answer to the overlay permission request. */
    public boolean isPermissionGranted() {
        return permissionGranted;
    }

    public void setPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static class Room implements Serializable {
        private final String roomId;

        public Room(String roomId) {
            this.roomId = roomId;
        }

        public String getRoomId() {
            return roomId;
        }
    }
}
