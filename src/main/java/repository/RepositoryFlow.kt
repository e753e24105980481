package repository

/** The repository flow a ConfirmationHost reads (app.di2.ViewModelFactory). */
interface RepositoryFlow
