/*
 * Exercises SpartanLoginDataSource against the backend that AppDriver.backend sets up once for the
 * class. The test runs a sign-up, a sign-in with the same password, a sign-in with a wrong one and
 * a second sign-up with the taken address. Each call goes through a fresh source whose listener
 * stores the reply in result, and await calls AppDriver.pump until that field is set.
 */
package com.talvevik.plus.datasource;

import com.talvevik.plus.AppDriver;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.provider.models.UserLogin;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SpartanLoginDataSourceTest {
    /**
     * Written by the listener registered in source(); null means no reply has arrived yet.
     */
    private Result<SpartanUser> result;

    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    private Result<SpartanUser> await() {
        AppDriver driver = new AppDriver();
        // Runs up to 100 rounds of 50 ms, about five seconds in all, and stops as soon as a reply
        // is stored.
        for (int i = 0; i < 100 && result == null; i++) {
            driver.pump(50);
        }
        assertNotNull("no reply from the backend", result);
        return result;
    }

    private SpartanLoginDataSource source() {
        // Clears the previous reply so that await cannot return the result of an earlier call.
        result = null;
        SpartanLoginDataSource source = new SpartanLoginDataSource();
        source.addListener(new SpartanLoginDataSource.UserAuthenticationSourceListener() {
            @Override
            public void userLoggedIn(Result<SpartanUser> r) {
                result = r;
            }

            @Override
            public void userLoggedOut(Result<com.talvevik.plus.models.LogoutResponse> r) {
            }
        });
        return source;
    }

    @Test
    public void signUpThenSignInAndWrongPassword() {
        // A random address keeps the first sign-up from hitting an account left by an earlier run;
        // the last step relies on the address now being taken.
        String email = "runner-" + UUID.randomUUID() + "@example.com";
        SpartanLoginDataSource source = source();
        source.callCreateUserApi(new UserLogin.CreateAthleteUserRequest(email, "Ada", "Runner", "", "Secret123!", "en", "US", "app"));
        Result<SpartanUser> created = await();
        assertTrue(String.valueOf(created), created instanceof Result.Success);
        SpartanUser user = ((Result.Success<SpartanUser>) created).getData();
        assertTrue(user.isNewUser());
        assertTrue(user.getBearerToken() != null && !user.getBearerToken().isEmpty());

        source = source();
        source.callLoginApi(email, "Secret123!", SpartanLoginDataSource.USER_LOGIN);
        Result<SpartanUser> signedIn = await();
        assertTrue(signedIn instanceof Result.Success);
        assertEquals(email, ((Result.Success<SpartanUser>) signedIn).getData().getEmail());

        source = source();
        source.callLoginApi(email, "wrong-password", SpartanLoginDataSource.USER_LOGIN);
        Result<SpartanUser> refused = await();
        assertTrue(refused instanceof Result.Error);
        // the wording SpartanLoginViewModel maps to its own message
        assertTrue(((Result.Error) refused).getError().getMessage().contains("Invalid Email or password"));

        source = source();
        source.callCreateUserApi(new UserLogin.CreateAthleteUserRequest(email, "Ada", "Runner", "", "Secret123!", "en", "US", "app"));
        Result<SpartanUser> taken = await();
        assertTrue(taken instanceof Result.Error);
        // A duplicate sign-up is expected as an error with at least one entry in its
        // multiple-error list.
        assertTrue(((Result.Error) taken).getMultipleErrors().length > 0);
    }
}
