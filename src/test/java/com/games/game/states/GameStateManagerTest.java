/*
 * Checks with mock states that GameStateManager updates only the top of its stack. It also checks
 * that MTDset and MTDpop dispose the state they take off, and that the uncovered state stays alive
 * and is updated again.
 */
package com.games.game.states;

import org.junit.jupiter.api.Test;

import static org.mockito.Mockito.*;

class GameStateManagerTest {

    @Test
    void onlyTheTopIsUpdatedAndWhatIsTakenOffIsDisposed() {
        GameStateManager gsm = new GameStateManager();
        State under = mock(State.class);
        State top = mock(State.class);
        State next = mock(State.class);
        gsm.MTDpush(under);
        gsm.MTDpush(top);
        gsm.MTDupdate(1);
        verify(top).MTDupdate(1);
        verify(under, never()).MTDupdate(anyFloat());

        gsm.MTDset(next);
        verify(top).MTDdispose();
        gsm.MTDpop();
        verify(next).MTDdispose();
        gsm.MTDupdate(2);
        verify(under).MTDupdate(2);
        verify(under, never()).MTDdispose();
    }
}
