/*
 * Response message wrapping a UserProfileInfo rather than the UserDetails that the other peer
 * responses carry. It is stored and returned by reference, and it is null when the no-argument
 * constructor is used and the setter is never called.
 */
package com.solvovel.enterprise.data.janus.peer;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

/**
 * Get user profile response.
 * 
 */
public class PeerGetUserProfileResp extends BaseOSMessagingResp {
    
    private UserProfileInfo userProfile;

    public PeerGetUserProfileResp(UserProfileInfo userProfile) {
        this.userProfile = userProfile;
    }

    public PeerGetUserProfileResp() {
    }

    public UserProfileInfo getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfileInfo userProfile) {
        this.userProfile = userProfile;
    }
}
