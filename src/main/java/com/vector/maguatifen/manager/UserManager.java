/*
 * Keeps the logged-in user and access token in memory, restores them at construction from the
 * DataPool keys and the UserDao row, and copies id, nickname and avatar into static fields for
 * code that has no instance. Login is decided only by sUserId being above zero. resetUser writes
 * the user to the DAO, writes id and token back to DataPool for the next loadUser, and pushes the
 * token into NetworkConfig's "course-token" parameter, which the constructor also does at startup.
 */
package com.vector.maguatifen.manager;

import com.vector.emvp.model.DataPool;
import com.vector.maguatifen.constant.NetworkConfig;
import com.vector.maguatifen.greendao.gen.UserDao;
import com.vector.maguatifen.greendao.model.User;

public class UserManager {

    /**
     * Assigned at the end of each constructor call, so it refers to the most recently built
     * manager and is null before any is built.
     */
    public static UserManager sInstance;

    private UserDao mUserDao;
    private DataPool mDataPool;

    private String mAccessToken;
    private User mUser;

    public static long sUserId;
    public static String sNickname;
    public static String sAvatar;

    public UserManager(UserDao userDao, DataPool dataPool) {
        mUserDao = userDao;
        mDataPool = dataPool;
        loadUser();
        // loadUser leaves mUser null when the stored id is not positive or the DAO has no row, so
        // an empty User keeps getUser non-null; the token may still be null when passed on.
        if (mUser == null) mUser = new User();
        NetworkConfig.updateParams("course-token", mAccessToken);

        sInstance = this;
    }

    /**
     * A null user means logout: id 0 makes isLogin false and skips the DAO write, and 0 is what
     * loadUser reads next time.
     */
    public void resetUser(User user, String accessToken) {
        if (user == null) {
            mUser = new User();
            mUser.setUserId(0L);
        } else {
            mUser = user;
        }

        updateStatic(mUser);

        mAccessToken = accessToken;
        if (user != null) {
            // A lookup by user id picks insert for a new id and save for a known one.
            User cache = mUserDao.queryBuilder().where(UserDao.Properties.UserId.eq(mUser.getUserId())).unique();
            if (cache == null) {
                mUserDao.insert(user);
            } else {
                mUserDao.save(user);
            }
        }

        mDataPool.putLong("key_user_id", sUserId);
        mDataPool.putString("key_user_token", mAccessToken);

        NetworkConfig.updateParams("course-token", mAccessToken);
    }

    /**
     * Only memory and the DAO change here; the id and token stored in DataPool stay as they were.
     */
    public void updateUser(User user) {
        mUser = user;
        updateStatic(mUser);

        mUserDao.save(mUser);
    }

    private void loadUser() {
        sUserId = mDataPool.getLong("key_user_id");
        if (sUserId > 0) {
            mAccessToken = mDataPool.getString("key_user_token");
            mUser = mUserDao.load(sUserId);
            updateStatic(mUser);
        }
    }

    public boolean isLogin() {
        return sUserId > 0;
    }

    public User getUser() {
        return mUser;
    }

    public long getUserId() {
        return sUserId;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    /**
     * A null user is ignored, so the static fields keep their previous values.
     */
    private void updateStatic(User user) {
        if (user == null) return;
        sUserId = user.getUserId();
        sNickname = user.getNickName();
        sAvatar = user.getHeadImg();
    }

}
