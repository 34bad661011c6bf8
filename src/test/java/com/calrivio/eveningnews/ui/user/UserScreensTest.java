/*
 * Covers editing the profile and the invite flow for seeded users who are signed in by phone
 * number. Each change is made through the screen's view model and then checked in two places:
 * UserManager's cached user, and the server through the repository. waitFor polls until the
 * asynchronous calls land. The invite test switches users partway through: the second user enters
 * a code and reads their own code, then the first user's records tab is opened.
 */
package com.calrivio.eveningnews.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.ui.ScreenTestBase;
import com.calrivio.eveningnews.ui.user.invite.EnterInviteCodeFragment;
import com.calrivio.eveningnews.ui.user.invite.EnterInviteCodeViewModel;
import com.calrivio.eveningnews.ui.user.invite.InviteFriendsFragment;
import com.calrivio.eveningnews.ui.user.invite.InviteFriendsViewModel;
import com.calrivio.eveningnews.ui.user.invite.InviteRecordFragment;
import com.calrivio.eveningnews.ui.user.invite.InviteRecordViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.UserManager;

/** Editing the profile and inviting friends. */
public class UserScreensTest extends ScreenTestBase {

    @Test
    public void profileChangesNicknameAndAvatarOnTheServer() throws Exception {
        // The seeded user for this number starts with the nickname checked below.
        signIn("13800000001");
        UserInfoActivity screen = start(UserInfoActivity.class, null);
        UserInfoViewModel model = new ViewModelProvider(screen).get(UserInfoViewModel.class);
        assertEquals("Reader One", model.userInfo.get().getNickname());
        screenshot(screen, "user-info");

        model.modifyNickName("Night Owl");
        // The cached user changes only after the server call returns, hence the polling before the
        // server is asked directly.
        assertTrue(waitFor(() -> "Night Owl".equals(UserManager.getInstance().getUserInfo().getNickname())));
        assertEquals("Night Owl", repository.getUserInfo().blockingFirst().getData().getNickname());

        // The four bytes begin a PNG signature; a full image is not needed for the upload.
        File avatar = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(avatar.getPath());
        media.setRealPath(avatar.getPath());
        // The old avatar URL is kept so that any change to it counts as the upload finishing.
        String before = UserManager.getInstance().getUserInfo().getHeadImgUrl();
        model.uploadImage(media);
        assertTrue(waitFor(() -> !before.equals(UserManager.getInstance().getUserInfo().getHeadImgUrl())));
        // The URL cached locally must match the one the server now reports.
        assertEquals(UserManager.getInstance().getUserInfo().getHeadImgUrl(),
                repository.getUserInfo().blockingFirst().getData().getHeadImgUrl());
    }

    @Test
    public void inviteCodeIsEnteredShownAndRecorded() {
        signIn("13800000002");
        InviteFriendsTabsActivity screen = start(InviteFriendsTabsActivity.class, null);
        // The code-entry tab is the one shown when no index is passed.
        assertTrue(texts(screen.getWindow().getDecorView()).contains("输入邀请码"));
        EnterInviteCodeViewModel enter = new ViewModelProvider(fragment(screen, EnterInviteCodeFragment.class))
                .get(EnterInviteCodeViewModel.class);
        enter.inviteCode.set("INV001");
        enter.submitCommand.execute();
        // String.valueOf turns missing data into the text "null", which never matches, so polling
        // continues.
        assertTrue(waitFor(() -> "INV001".equalsIgnoreCase(String.valueOf(repository.getBeInvitedInfo().blockingFirst().getData()))));

        ViewPager2 pager = find(screen.getWindow().getDecorView(), ViewPager2.class);
        // Switching without smooth scrolling creates the friends page at once, so its fragment can
        // be looked up.
        pager.setCurrentItem(1, false);
        InviteFriendsViewModel friends = new ViewModelProvider(fragment(screen, InviteFriendsFragment.class))
                .get(InviteFriendsViewModel.class);
        // The second user's own code loads asynchronously into the view model.
        assertTrue(waitFor(() -> "INV002".equals(friends.inviteCode.get())));

        // Logging out first replaces the cached user before signing in as the other seed user.
        UserManager.getInstance().logout();
        signIn("13800000001");
        Bundle records = new Bundle();
        // Index 2 opens the tabs screen on the records page.
        records.putInt("index", 2);
        InviteFriendsTabsActivity mine = start(InviteFriendsTabsActivity.class, records);
        InviteRecordViewModel record = new ViewModelProvider(fragment(mine, InviteRecordFragment.class))
                .get(InviteRecordViewModel.class);
        // The value stays null until the records load, hence the null check before counting one
        // entry.
        assertTrue(waitFor(() -> record.inviteRecords.getValue() != null && record.inviteRecords.getValue().size() == 1));
    }
}
